/*
 * Binds the QR scan screen. inflate builds R.layout.activity_qr_scan with no parent and looks up
 * each child by id. It wraps the toolbar view in an AppBarBinding, which callers can read through
 * the field or through getToolbarWrapper. The toggle button, the preview and the toolbar are the
 * views kept for callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.telsanex.elisa.R;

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


    /** The scanner screen reads its included toolbar under this name. */
    public AppBarBinding getToolbarWrapper() {
        return toolbar;
    }

    public static CameraBinding inflate(LayoutInflater inflater) {
        // A null parent means the root is created without parent layout params and is not attached
        // here; the caller must place it.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.activity_qr_scan, null, false);
        // Each generic findViewById result is assigned to its parameter's type. AppBarBinding.bind
        // throws NullPointerException with the message rootView when toolbarWrapper is not found,
        // and ClassCastException when that view is not a Toolbar.
        return new CameraBinding(root, root.findViewById(R.id.container), root.findViewById(R.id.toggleButton),
                root.findViewById(R.id.verticalGuideline), root.findViewById(R.id.horizontalGuideline),
                root.findViewById(R.id.tvWaitingForCamera), root.findViewById(R.id.previewView),
                AppBarBinding.bind(root.findViewById(R.id.toolbarWrapper)));
    }
}
