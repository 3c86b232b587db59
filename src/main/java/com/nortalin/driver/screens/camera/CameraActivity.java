package com.nortalin.driver.screens.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.nortalin.driver.R;
import com.nortalin.driver.databinding.ActivityCameraBinding;
import com.nortalin.driver.newer.common.view.BaseActivity;

/**
 * Takes one photo with the device's camera app and hands it back in TAKEN_BITMAP with RESULT_OK; a cancelled
 * capture returns RESULT_CANCELED.
 */
public class CameraActivity extends BaseActivity {
  /**
   * The last photo taken (or picked in the preview); read by the preview screen after this activity returns.
   */
  public static Bitmap TAKEN_BITMAP = null;

  /**
   * Matches the capture result in onActivityResult; results with other codes go to super.
   */
  private static final int IMAGE_CAPTURE_REQUEST_CODE = 1073;

  private ActivityCameraBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = setContentViewBinding(R.layout.activity_camera);
    binding.setActivityCamera(this);
    hideActionBar();

    // Only on first creation. After a recreation the earlier capture's result is still awaited, so
    // no second capture is launched.
    if (savedInstanceState == null) {
      takePhoto();
    }
  }

  /**
   * Bound to the take-photo button; also called once on start.
   */
  public void takePhoto() {
    try {
      // No output uri is given, so the camera app returns only a small bitmap in the result.
      startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), IMAGE_CAPTURE_REQUEST_CODE);
    }
    catch (ActivityNotFoundException e) {
      // With no camera app the error is shown and the screen stays, so the button can retry.
      showErrorMessage(getString(R.string.error_occured));
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    if (requestCode != IMAGE_CAPTURE_REQUEST_CODE) {
      super.onActivityResult(requestCode, resultCode, data);
      return;
    }
    // Without an output uri the camera app returns a small bitmap under the "data" extra.
    Object photo = data != null && data.getExtras() != null ? data.getExtras().get("data") : null;
    // A cancel or a non-Bitmap result gives RESULT_CANCELED and leaves TAKEN_BITMAP unchanged.
    if (resultCode == Activity.RESULT_OK && photo instanceof Bitmap) {
      TAKEN_BITMAP = (Bitmap) photo;
      setResult(Activity.RESULT_OK);
    }
    else {
      setResult(Activity.RESULT_CANCELED);
    }
    // Finishes in both cases, so one capture attempt ends this screen.
    finish();
  }
}
