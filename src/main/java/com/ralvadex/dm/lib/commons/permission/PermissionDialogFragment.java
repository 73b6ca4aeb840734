/*
 * Shows a dialog explaining how to enable a blocked permission in system settings, with a title, a
 * description and exactly three icon-and-text steps. newInstance packs the arguments into a
 * Bundle, onCreate unpacks them back into pairs, and onViewCreated binds them to the inflated
 * layout. The positive button opens this app's details page in settings through
 * PermissionsResolver. Either button dismisses the dialog.
 */
package com.ralvadex.dm.lib.commons.permission;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralvadex.dm.lib.R;

public class PermissionDialogFragment extends DialogFragment {
    private static final String TITLE = "title";
    private static final String DESCRIPTION = "description";
    private static final String STEPS = "steps";
    private static final String STEP_TEXTS = "step_texts";

    private String title;
    private String description;

    private ImageView step1ImageView;
    private ImageView step2ImageView;
    private ImageView step3ImageView;

    private TextView step1TextView;
    private TextView step2TextView;
    private TextView step3TextView;

    /**
     * Each pair holds a drawable resource id first and the step text second. Indexes 0 to 2 map to
     * the three fixed step views.
     */
    private Pair<Integer, String>[] steps;
    private TextView titleTextView;
    private TextView descriptionTextView;
    private Button positiveButton;
    private Button cancelButton;

    /**
     * Any step count other than three is rejected because the layout has exactly three step slots.
     * For example, passing two steps throws IllegalArgumentException here, before the fragment is
     * created.
     */
    public static PermissionDialogFragment newInstance(String title, String description, Pair<Integer, String>... steps) {
        if (steps.length != 3) {
            throw new IllegalArgumentException("PermissionDialogFragment has supported only 3 steps so far,but you could make steps count are variable right now) ");
        }
        PermissionDialogFragment permissionDialogFragment = new PermissionDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(DESCRIPTION, description);
        // Stored as parallel icon-id and text arrays and rebuilt into pairs in onCreate.
        int[] stepIcons = new int[steps.length];
        String[] stepTexts = new String[steps.length];
        for (int i = 0; i < steps.length; i++) {
            // Unboxing happens here, so a step whose icon id is null throws NullPointerException.
            stepIcons[i] = steps[i].first;
            stepTexts[i] = steps[i].second;
        }
        bundle.putIntArray(STEPS, stepIcons);
        bundle.putStringArray(STEP_TEXTS, stepTexts);
        // Keeping the data in arguments lets it survive when the system recreates the fragment
        // through its no-argument constructor.
        permissionDialogFragment.setArguments(bundle);
        return permissionDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle only takes effect if called before the dialog is built, so it runs first.
        // STYLE_NO_TITLE hides the platform title, since the layout has its own title view.
        setStyle(STYLE_NO_TITLE, R.style.Vanilla_Dialog_FragmentDialogStyle);
        super.onCreate(savedInstanceState);
        // getArguments is null if the fragment was constructed without newInstance, and this line
        // would then throw. Always create the fragment through newInstance.
        title = getArguments().getString(TITLE);
        description = getArguments().getString(DESCRIPTION);
        int[] stepIcons = getArguments().getIntArray(STEPS);
        String[] stepTexts = getArguments().getStringArray(STEP_TEXTS);
        // The array is sized from the icon array. The text array has the same length because
        // newInstance fills both from the same steps.
        steps = new Pair[stepIcons.length];
        for (int i = 0; i < stepIcons.length; i++) {
            steps[i] = new Pair<>(stepIcons[i], stepTexts[i]);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_permission, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleTextView = view.findViewById(R.id.title);
        descriptionTextView = view.findViewById(R.id.tv_description);

        step1ImageView = view.findViewById(R.id.iv_step1);
        step2ImageView = view.findViewById(R.id.iv_step2);
        step3ImageView = view.findViewById(R.id.iv_step3);

        step1TextView = view.findViewById(R.id.tv_step1);
        step2TextView = view.findViewById(R.id.tv_step2);
        step3TextView = view.findViewById(R.id.tv_step3);

        positiveButton = view.findViewById(R.id.btn_positive);
        cancelButton = view.findViewById(R.id.btn_cancel);

        titleTextView.setText(title);
        descriptionTextView.setText(description);

        // getContext is non-null here because the click can only happen while the view is
        // attached.
        positiveButton.setOnClickListener(v -> {
            getContext().startActivity(PermissionsResolver.createSettingsIntent(getContext()));
            dismiss();
        });
        cancelButton.setOnClickListener(v -> {
            dismiss();
        });

        // Indexes 0 to 2 always exist because newInstance accepts only three steps.
        step1ImageView.setImageResource(steps[0].first);
        step1TextView.setText(steps[0].second);

        step2ImageView.setImageResource(steps[1].first);
        step2TextView.setText(steps[1].second);

        step3ImageView.setImageResource(steps[2].first);
        step3TextView.setText(steps[2].second);
    }

    @Override
    public boolean isCancelable() {
        return false;
    }
}
