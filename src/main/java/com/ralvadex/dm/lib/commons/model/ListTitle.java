/*
 * Describes a list heading given either as literal text or as a resource id, with an optional id,
 * a button label resource and a button visibility flag.
 */
package com.ralvadex.dm.lib.commons.model;

public class ListTitle {

  private String id;
  private String title;
  /**
   * Stays 0 when built from a String, just as title stays null when built from a resource id;
   * there is no setter, so it is fixed after construction.
   */
  private int titleResId;
  private int buttonTitleResId;
  /**
   * False unless the four-argument constructor or setVisibleButton turns it on.
   */
  private boolean isVisibleButton = false;

  public ListTitle(int titleResId) {
    this.titleResId = titleResId;
  }

  public ListTitle(String title) {
    this.title = title;
  }

  public ListTitle(String id, int titleResId, int buttonTitleResId, boolean isVisibleButton) {
    this(titleResId);
    this.id = id;
    this.buttonTitleResId = buttonTitleResId;
    this.isVisibleButton = isVisibleButton;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public int getTitleResId() {
    return titleResId;
  }

  public int getButtonTitleResId() {
    return buttonTitleResId;
  }

  public void setButtonTitleResId(int buttonTitleResId) {
    this.buttonTitleResId = buttonTitleResId;
  }

  public boolean isVisibleButton() {
    return isVisibleButton;
  }

  public void setVisibleButton(boolean visibleButton) {
    isVisibleButton = visibleButton;
  }
}
