/*
 * Hosts one profile edit screen and picks its fragment from the intent's edit type. A missing
 * extra or EDIT_NAME gives the name fragment, and any other value gives the email fragment. The
 * activity passes itself to the fragment as its UserEditHandler before adding it. This lets the
 * fragment later install a DoneCallback, toggle the Save action and set the title. Toolbar close
 * and Save clicks are routed to that callback, and the fragment finishes the activity itself.
 */
package com.ralvadex.dm.lib.features.profile;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.DoneCallback;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.features.profile.fragments.UserEmailEditFragment;
import com.ralvadex.dm.lib.features.profile.fragments.UserNameEditFragment;

public class EditActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, UserEditHandler {
    public static final String EDIT_TYPE = "editType";
    public static final String UPDATED_USER = "updated_user";
    public static final int EDIT_NAME = 1;
    public static final int EDIT_EMAIL = 2;
    private UserEditFragment editFragment;

    private MenuItem saveItem;
    private DoneCallback doneCallback;

    @Override
    protected Integer getScreenNameResId() {
        // A missing extra counts as EDIT_NAME, so only an explicit EDIT_EMAIL selects the email
        // screen name; every other value uses the base class's name.
        int editType = getIntent().getIntExtra(EDIT_TYPE, EDIT_NAME);
        if (editType == EDIT_EMAIL) {
            return R.string.Screen_CarSettings_LogbookYourEmail;
        } else {
            return super.getScreenNameResId();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is attached before the transaction is committed, so it is already set when
        // the fragment's onViewCreated installs its DoneCallback.
        editFragment = getFragment();
        editFragment.setUserEditHandler(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, editFragment).commit();
        buildToolbar();
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_user_profile_edit;
    }

    private UserEditFragment getFragment() {
        int editType = getIntent().getIntExtra(EDIT_TYPE, EDIT_NAME);
        // Any value other than EDIT_NAME, not only EDIT_EMAIL, yields the email fragment.
        if (editType == EDIT_NAME) {
            return UserNameEditFragment.newInstance();
        } else {
            return UserEmailEditFragment.newInstance();
        }
    }

    private void buildToolbar() {
        getToolbar().setNavigationIcon(R.drawable.ic_24_toolbar_close_brand);
        // The lambda reads the field at click time, so it uses whichever DoneCallback the fragment
        // installed most recently.
        getToolbar().setNavigationOnClickListener(view -> doneCallback.cancel());
        getToolbar().setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_edit, menu);
        // The item is read from the toolbar's menu. Until this line runs, saveItem is null and
        // setSaveEnable ignores calls, so enable requests made earlier are dropped.
        // onOptionsMenuCreated is the fragment's point to reapply its state after Save is reset to
        // disabled.
        saveItem = getToolbar().getMenu().findItem(R.id.action_save);
        setSaveEnable(false);
        editFragment.onOptionsMenuCreated();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            doneCallback.save();
        }
        return false;
    }

    public void setSaveEnable(boolean enabled) {
        // Guards calls that arrive before the options menu has been created.
        if (saveItem == null) {
            return;
        }
        saveItem.setEnabled(enabled);
        UIUtils.changeMenuItemColor(saveItem,
                ContextCompat.getColor(this, enabled ? R.color.nav_icon : R.color.nav_icon_disabled));
    }

    @Override
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void setSaveMenuItemEnable(boolean enabled) {
        setSaveEnable(enabled);
    }

    @Override
    public void setDoneCallback(DoneCallback doneCallback) {
        this.doneCallback = doneCallback;
    }
}
