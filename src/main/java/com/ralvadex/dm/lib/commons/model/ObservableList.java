/*
 * An ArrayList that reports each change made through its overridden mutators in two ways. An
 * optional Listener is told the affected positions first. The list itself is then pushed into a
 * BehaviorSubject. replaceWith is not overridden and calls neither directly.
 */
package com.ralvadex.dm.lib.commons.model;

import com.ralvadex.dm.lib.commons.sys.function.Function;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

public class ObservableList<T> extends ArrayList<T> {

  private Listener<T> listener;
  /**
   * Seeded with the list itself, so a new subscriber gets the current contents at once; each
   * emission is this same mutable instance, not a snapshot.
   */
  private BehaviorSubject<List<T>> subject = BehaviorSubject.createDefault((List<T>) this);

  public interface Listener<T> {
    void onItemRangeInserted(int positionStart, int itemCount);

    void onItemUpdated(int position, T item);

    void onItemRangeChanged(int positionStart, int itemCount);

    void onItemRangeRemoved(int positionStart, int itemCount);

    void onListChanged();
  }

  public void setListener(Listener<T> listener) {
    this.listener = listener;
  }

  public Observable<List<T>> getObservable() {
    return subject.hide();
  }

  public ObservableList() {
    super();
  }

  public ObservableList(int size) {
    super(size);
  }

  public ObservableList(Collection<? extends T> collection) {
    super(collection);
  }

  @Override public T set(int index, T object) {
    T t = super.set(index, object);

    if (listener != null) {
      listener.onItemRangeChanged(index, 1);
    }

    subject.onNext(this);

    return t;
  }

  /**
   * Does the same replacement as set, but reports onItemUpdated with the new item instead of a
   * one-item range change.
   */
  public T update(int index, T item) {
    T t = super.set(index, item);

    if (listener != null) {
      listener.onItemUpdated(index, item);
    }

    subject.onNext(this);

    return t;
  }

  @Override public boolean add(T object) {
    boolean added = super.add(object);

    if (listener != null) {
      // The new element sits at the last index, so adding to a 3-item list reports (3, 1).
      listener.onItemRangeInserted(size() - 1, 1);
    }

    subject.onNext(this);

    return added;
  }

  @Override public void add(int index, T object) {
    super.add(index, object);

    if (listener != null) {
      listener.onItemRangeInserted(index, 1);
    }

    subject.onNext(this);
  }

  @Override public T remove(int index) {
    T t = super.remove(index);

    if (listener != null) {
      listener.onItemRangeRemoved(index, 1);
    }

    subject.onNext(this);

    return t;
  }

  @Override public boolean remove(Object object) {
    // Removes only the first equal element; when none matches, there is no listener call and no
    // emission.
    int idx = super.indexOf(object);
    if (idx >= 0) {
      super.remove(idx);

      if (listener != null) {
        listener.onItemRangeRemoved(idx, 1);
      }

      subject.onNext(this);

      return true;
    }

    return false;
  }

  @Override public boolean addAll(Collection<? extends T> collection) {
    // The old size marks where the appended range starts: 2 items plus 3 reports (2, 3). An empty
    // collection still notifies, with a count of 0.
    int size = size();
    boolean added = super.addAll(collection);

    if (listener != null) {
      listener.onItemRangeInserted(size, collection.size());
    }

    subject.onNext(this);

    return added;
  }

  @Override public boolean addAll(int index, Collection<? extends T> collection) {
    boolean added = super.addAll(index, collection);

    if (listener != null) {
      listener.onItemRangeInserted(index, collection.size());
    }

    subject.onNext(this);

    return added;
  }

  @Override protected void removeRange(int fromIndex, int toIndex) {
    super.removeRange(fromIndex, toIndex);

    if (listener != null) {
      // toIndex is exclusive, so removing [1, 4) reports three items from position 1.
      listener.onItemRangeRemoved(fromIndex, toIndex - fromIndex);
    }

    subject.onNext(this);
  }

  @Override public void clear() {
    super.clear();

    if (listener != null) {
      listener.onListChanged();
    }

    subject.onNext(this);
  }

  public void set(Collection<? extends T> collection) {
    // Calls the super methods so one replacement gives a single onListChanged and a single
    // emission, not separate clear and insert notifications.
    super.clear();
    super.addAll(collection);

    if (listener != null) {
      listener.onListChanged();
    }

    subject.onNext(this);
  }

  public void replaceWith(Function<T, T> replaceFn) {
    ListIterator<T> it = listIterator();
    while (it.hasNext()) {
      T original = it.next();
      T replacement = replaceFn.apply(original);
      // Compares by identity, so only elements for which replaceFn returns a different instance
      // are written back.
      if (original != replacement) {
        it.set(replacement);
      }
    }
  }

}
