/*
 * Binds the welcome screen, holding a title, a description, a start button and a video player.
 * inflate builds the view tree and passes it to bind, which fetches the four required children in
 * order. bind returns a holder of final references, or throws a NullPointerException naming the
 * first child it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kc.Layouts;
import kc.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AiAgingFragmentWelcomeBinding implements ViewBinding {
    public final AppCompatTextView description;
    public final ConstraintLayout root;
    public final AppCompatTextView startButton;
    public final AppCompatTextView titleText;
    public final VideoView videoPlayer;

    /**
     * Arguments come in lookup order (description, player, start, title), which differs from the
     * field declaration order, so positional callers must follow this signature.
     */
    public AiAgingFragmentWelcomeBinding(ConstraintLayout root, AppCompatTextView description, VideoView videoPlayer, AppCompatTextView startButton, AppCompatTextView titleText) {
        this.root = root;
        this.description = description;
        this.videoPlayer = videoPlayer;
        this.startButton = startButton;
        this.titleText = titleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static AiAgingFragmentWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(Layouts.ai_aging_fragment_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AiAgingFragmentWelcomeBinding bind(View rootView) {
        // Each step reassigns id before its lookup; when the start button is missing, for example,
        // id stays at ViewIds.start and the title lookup is skipped.
        int id = ViewIds.desc;
        AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (description != null) {
            id = ViewIds.player;
            VideoView videoPlayer = (VideoView) ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer != null) {
                id = ViewIds.start;
                AppCompatTextView startButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (startButton != null) {
                    id = ViewIds.title;
                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        // The root is cast to ConstraintLayout, so the layout's top element must
                        // be that type.
                        return new AiAgingFragmentWelcomeBinding((ConstraintLayout) rootView, description, videoPlayer, startButton, titleText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
