/*
 * Builds a frame layout with a preview surface and a close button in the top-right corner. On each
 * resume it opens the first front-facing camera, and on each pause it releases it. The preview is
 * started only in surfaceCreated. Either the surface holder calls it when the surface appears, or
 * onResume calls it when the surface is already valid, so the preview starts whichever of the two
 * comes last. The static getMainActivity gives outside code the activity stored in onAttach.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.camera.CameraPreview;

import unnamed.CameraClickListener;

/**
 * Full-screen preview of the front camera with a close button. The camera is held only while the
 * fragment is resumed.
 */
public class PACameraFragment extends PAAeonFragemnt implements SurfaceHolder.Callback {
    private PAMainActivity mainActivity;
    private CameraPreview preview;
    private Camera camera;

    public static PAMainActivity getMainActivity(PACameraFragment fragment) {
        return fragment.mainActivity;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a PAMainActivity; with any other activity this cast throws a
        // ClassCastException.
        this.mainActivity = (PAMainActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(mainActivity);
        preview = new CameraPreview(mainActivity);
        // Registering here makes the holder call surfaceCreated once the surface exists, which may
        // be after onResume has already opened the camera.
        preview.getHolder().addCallback(this);
        layout.addView(preview);

        Button closeButton = new Button(mainActivity);
        closeButton.setText(R.string.camera_close);
        closeButton.setOnClickListener(new CameraClickListener(this));
        layout.addView(closeButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The loop stops at the first front camera because camera is then non-null. With no front
        // camera, camera stays null and no preview starts.
        for (int i = 0; i < Camera.getNumberOfCameras() && camera == null; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                camera = Camera.open(i);
            }
        }
        // A surface that already exists is not reported again by the holder, so the preview is
        // started here directly.
        if (camera != null && preview.getHolder().getSurface() != null && preview.getHolder().getSurface().isValid()) {
            surfaceCreated(preview.getHolder());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            // Clearing the field lets the next onResume open the camera again and makes a later
            // surfaceCreated do nothing.
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The surface can appear while no camera is open, for example when there is no front
        // camera or after onPause.
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            // A failure is only logged, and the screen stays without a preview.
            Log.e("PACameraFragment", "Unable to start camera preview", e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) { }

    /**
     * Stopping the preview is left to onPause, which also releases the camera.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) { }
}
