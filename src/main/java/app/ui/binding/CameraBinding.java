package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a camera screen with a CameraX PreviewView, a toggle button and an included app bar.
 * Only those and rootView are kept. The two Guideline arguments share a type, so their order
 * matters.
 */
public final class CameraBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ToggleButton toggleButton;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final AppBarBinding toolbar;

    public CameraBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container,
            @NonNull ToggleButton toggleButton, @NonNull Guideline verticalGuideline,
            @NonNull Guideline horizontalGuideline, @NonNull TextView tvWaitingForCamera,
            @NonNull PreviewView previewView, @NonNull AppBarBinding toolbar) {
        this.rootView = rootView;
        this.toggleButton = toggleButton;
        this.previewView = previewView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
