/*
 * Loads the membership statuses for one vehicle and turns them into two display lists, one of
 * status entries and one of the current plan's features. It also produces a few flags that the
 * screen observes. init calls loadInfo, which fetches on the io scheduler, moves the shared
 * dataState from LOADING to READY or EMPTY, and on success hands the items to handleData.
 * handleData rebuilds both lists. When a non-inactive membership exists, it pushes that
 * membership's state, plan name, check-plans flag and hint flag into BehaviorSubjects, so late
 * subscribers still get the latest values. onCheckPlansClick opens the membership screen for the
 * same vehicle.
 */
package com.ralvadex.dm.lib.features.membership.presentation.viewmodels;

import com.melvitec.sdk.model.FeatureAvailability;
import com.melvitec.sdk.model.FeatureSelection;
import com.melvitec.sdk.model.MembershipStatus;
import com.melvitec.sdk.model.MembershipStatusActuality;
import com.melvitec.sdk.model.MembershipStatusList;
import com.melvitec.sdk.model.PlanSelection;
import com.melvitec.sdk.repo.membership.MembershipRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.membership.data.model.MembershipActualState;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MembershipDetailsViewModel extends BaseViewModel {

  private final MainRouter router;
  private ResourcesProvider resources;
  private final MembershipRepositoryRx repository;

  /**
   * Both flags start at false, so the check-plans button and the hint stay hidden until a current
   * membership has been handled.
   */
  private BehaviorSubject<Boolean> isCheckPlansAvailableSubject = BehaviorSubject.createDefault(false);
  private BehaviorSubject<Boolean> isHintAvailableSubject = BehaviorSubject.createDefault(false);
  /**
   * These subjects have no default, so observers receive nothing until handleData finds a current
   * membership.
   */
  private BehaviorSubject<String> nameCurrentPlanSubject = BehaviorSubject.create();
  private BehaviorSubject<MembershipActualState> statusMembershipSubject = BehaviorSubject.create();
  private BehaviorSubject<UserVehicle> currentUserVehicleSubject = BehaviorSubject.create();

  private ObservableList<Object> statusList;
  private ObservableList<Object> featureList;

  private UserVehicle userVehicle;

  @Inject
  public MembershipDetailsViewModel(
      BaseActivity activity,
      AccessManager accessManager,
      MainRouter router,
      MembershipRepositoryRx repository,
      UserVehicle userVehicle,
      ResourcesProvider resources
  ) {
    super(activity, accessManager);
    this.router = router;
    this.resources = resources;
    this.repository = repository;
    this.userVehicle = userVehicle;

    statusList = new ObservableList<>();
    featureList = new ObservableList<>();

    // This is the only emission into the subject, so it always holds the injected vehicle.
    currentUserVehicleSubject.onNext(userVehicle);
  }

  public Observable<DataState> getDataState() {
    // hide() hands out the stream without exposing the subject, so callers cannot push states into
    // it.
    return super.dataState.getRxObservable().hide();
  }

  public Observable<Boolean> isCheckPlansAvailable() {
    return isCheckPlansAvailableSubject.hide();
  }

  public Observable<Boolean> isHintCheckPlansAvailable() {
    return isHintAvailableSubject.hide();
  }

  public Observable<String> getNameCurrentPlan() {
    return nameCurrentPlanSubject.hide();
  }

  public Observable<MembershipActualState> getStatusMembership() {
    return statusMembershipSubject.hide();
  }

  public Observable<UserVehicle> getUserVehicle() {
    return currentUserVehicleSubject.hide();
  }

  public ObservableList<Object> getFeatureList() {
    return featureList;
  }

  public ObservableList<Object> getStatusList() {
    return statusList;
  }

  public void init() {
    loadInfo();
  }

  /**
   * LOADING is set as soon as the chain is subscribed. A non-empty item list ends in READY, while
   * a null or empty list or any error ends in EMPTY, so the state leaves LOADING once the request
   * finishes.
   */
  protected void loadInfo() {
    registerDisposable(repository.getMembershipStatus(userVehicle.getId(), null)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> dataState.set(DataState.LOADING))
        .subscribeWith(new DefaultDisposableSingleObserver<MembershipStatusList>(getBaseActivity(), getAccessManager()) {
          @Override public void onSuccess(MembershipStatusList membershipStatusList) {
            super.onSuccess(membershipStatusList);

            List<MembershipStatus> membershipStatuses = membershipStatusList.getItems();
            if (membershipStatuses != null && !membershipStatuses.isEmpty()) {
              handleData(membershipStatuses);
              dataState.set(DataState.READY);
            } else {
              dataState.set(DataState.EMPTY);
            }
          }

          @Override public void onError(Throwable e) {
            super.onError(e);
            dataState.set(DataState.EMPTY);
          }
        }));
  }

  /**
   * Walks the statuses in order. Each INACTIVE status adds a pre-paid header plus the entry, and
   * sets inactive. Every other status adds a header plus the entry: the single-membership title
   * when the list has exactly one item, otherwise the current-membership title. Example: [EXPIRED
   * X, INACTIVE Y] gives statusData [current header, X, pre-paid header, Y], the features of X's
   * plan, and inactive = true.
   */
  protected void handleData(List<MembershipStatus> membershipStatuses) {
    List<Object> statusData = new ArrayList<>();
    List<Object> featureData = new ArrayList<>();
    PlanSelection planViewData = null;
    MembershipStatus currentMembership = null;
    boolean inactive = false;

    for (MembershipStatus membershipStatus : membershipStatuses) {
      if (membershipStatus.getActuality() == MembershipStatusActuality.INACTIVE) {
        statusData.add(new ListTitle(resources.getString(R.string.pre_paid_membership_details_header_title)));
        statusData.add(membershipStatus);

        inactive = true;
      } else {
        if (membershipStatuses.size() == 1) {
          statusData.add(new ListTitle(resources.getString(R.string.membership_details_header_title)));
        } else {
          statusData.add(new ListTitle(resources.getString(R.string.current_membership_details_header_title)));
        }

        statusData.add(membershipStatus);
        // featureData is empty only until the first non-inactive status adds its header. Later
        // non-inactive statuses still get status rows but never replace the features or
        // currentMembership.
        if (featureData.isEmpty()) {
          planViewData = membershipStatus.getPlan();
          featureData.add(new ListTitle(resources.getString(R.string.membership_detail_features_header_title)));
          for (FeatureSelection feature : planViewData.getFeatures()) {
            // Features marked UNAVAILABLE are dropped; features with any other availability are
            // listed.
            if (feature.getAvailability() != FeatureAvailability.UNAVAILABLE) {
              featureData.add(feature);
            }
          }

          currentMembership = membershipStatus;
        }
      }
    }

    // Both lists are set before the early return, so they are updated even when every status is
    // inactive.
    statusList.set(statusData);
    featureList.set(featureData);
    // With only inactive statuses there is no current plan. The subjects then keep their earlier
    // values, which on a first load means no state, no name, and false for both flags.
    if (currentMembership == null) {
      return;
    }
    statusMembershipSubject.onNext(new MembershipActualState(currentMembership.getActuality()));
    nameCurrentPlanSubject.onNext(planViewData.getName());
    // Check plans is offered only for an EXPIRED current membership when no inactive status was
    // seen. In the example [EXPIRED X, INACTIVE Y] it stays false. The hint follows the same rule
    // for PROLONGATION.
    isCheckPlansAvailableSubject.onNext(currentMembership.getActuality() == MembershipStatusActuality.EXPIRED && !inactive);
    isHintAvailableSubject.onNext(currentMembership.getActuality() == MembershipStatusActuality.PROLONGATION && !inactive);
  }

  /**
   * Opens the membership screen for the same vehicle through the router's navigate-with-result
   * call, using request code 10000.
   */
  public void onCheckPlansClick() {
    router.navigateToWithResult(
        Screens.MEMBERSHIP.createMembership(userVehicle, false),
        10000);
  }
}
