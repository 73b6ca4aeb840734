/*
 * Carries the titles the fragment should list when the view model asks it to open the title
 * picker.
 */
package com.ralvadex.dm.lib.features.auth.ui.name;

import com.melvitec.sdk.model.UserTitle;

import java.util.List;

public class ShowTitleSelectionEvent {
  public final List<UserTitle> titles;

  public ShowTitleSelectionEvent(List<UserTitle> titles) {
    this.titles = titles;
  }
}
