/*
 * Shows a photo for the current verification component, either captured through CameraActivity or
 * picked as an image document, and lets the user save or retake it. On creation the presenter
 * launches capture or picking at once, based on the static PICK_IMAGE flag. Captured images come
 * back through CameraActivity.TAKEN_BITMAP, and picked ones are decoded into that same static
 * field, which saveActionClick then hands to the presenter. Results, back presses and retakes are
 * routed through the presenter, which calls back into this view.
 */
package com.nortalin.driver.screens.settings.verification.verificationDetail.camera;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.example.vldesign.VLAlertView;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.nortalin.driver.R;
import com.nortalin.driver.databinding.ActivityCameraPreviewBinding;
import com.nortalin.driver.model.managers.AnalyticsManager;
import com.nortalin.driver.model.verification.VerificationComponent;
import com.nortalin.driver.newer.common.Utils;
import com.nortalin.driver.newer.common.view.BaseActivity;
import com.nortalin.driver.screens.camera.CameraActivity;
import com.nortalin.driver.screens.settings.verification.VerificationManager;
import com.nortalin.vlCommon.core.analytics.AnalyticsError;

import java.io.FileDescriptor;

@Instrumented
public class CameraPreviewActivity extends BaseActivity implements CameraPreviewView {
  /**
   * Static, so it outlives any one screen: the detail presenter sets it before opening the
   * preview, and back, a cancelled pick and either popup's button reset it to false.
   */
  public static boolean PICK_IMAGE = false;
  private ActivityCameraPreviewBinding activityCameraPreviewBinding;

  private CameraPreviewPresenter presenter;

  @Override
  public void callCamera() {
    // Request codes 1071 and 1072 must match the ones CameraPreviewPresenterImpl.resultReturned
    // checks.
    if (!PICK_IMAGE) {
      Intent takePictureIntent = new Intent(this, CameraActivity.class);
      // Ensure that there's a camera activity to handle the intent
      if (takePictureIntent.resolveActivity(getPackageManager()) == null) {
        // With no activity to handle the intent, nothing launches and nothing is reported.
        return;
      }

      try {
        startActivityForResult(takePictureIntent, 1071);
      }
      catch (Exception ex) {
        AnalyticsManager
            .Companion
            .getInstance()
            .raiseError(new AnalyticsError.General(ex));
      }
    }
    else {
      Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);

      intent.addCategory(Intent.CATEGORY_OPENABLE);

      intent.setType("image/*");
      // Only ActivityNotFoundException is caught here, while the capture branch catches any
      // Exception.
      try {
        startActivityForResult(intent, 1072);
      }
      catch (ActivityNotFoundException ex) {
        AnalyticsManager
            .Companion
            .getInstance()
            .raiseError(new AnalyticsError.General(ex));
      }
    }
  }

  @Override
  public void findBitmap(Intent data) {
    Uri uri = data.getData();
    Bitmap image;
    try {
      ParcelFileDescriptor parcelFileDescriptor =
          getContentResolver().openFileDescriptor(uri, "r");
      FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
      // The full image is decoded, then replaced by an EXIF-oriented copy read from the same
      // descriptor, so the descriptor is closed only afterwards.
      image = BitmapFactoryInstrumentation.decodeFileDescriptor(fileDescriptor);
      CameraActivity.TAKEN_BITMAP =
          Utils.Companion.getExifOrientedBitmap(image, fileDescriptor);
      parcelFileDescriptor.close();
      activityCameraPreviewBinding.ivPreview.setImageBitmap(CameraActivity.TAKEN_BITMAP);
    }
    catch (Exception e) {
      // Any failure, including a null uri, clears TAKEN_BITMAP and the preview so no earlier image
      // is saved, and is logged.
      CameraActivity.TAKEN_BITMAP = null;
      activityCameraPreviewBinding.ivPreview.setImageBitmap(null);
      Log.e("BitmapError", e.getLocalizedMessage());
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // Only handled capture results return true; a picker result returns false, so it also reaches
    // the superclass.
    if (!presenter.resultReturned(requestCode, resultCode, data)) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    activityCameraPreviewBinding =
        (ActivityCameraPreviewBinding) setContentViewBinding(R.layout.activity_camera_preview);
    // Hands this activity to the layout binding.
    activityCameraPreviewBinding.setActivity(this);

    // The presenter is built after the binding because created() immediately calls callCamera and
    // setAgainActionText, which use it.
    presenter = new CameraPreviewPresenterImpl(this,
        VerificationManager.Companion
            .getInstance());

    presenter.created(PICK_IMAGE);
  }

  public void saveActionClick() {
    VerificationManager verificationManager = VerificationManager.Companion
        .getInstance();

    VerificationComponent component = verificationManager.getVerificationComponent();

    // Saving silently does nothing without a component id or a taken bitmap; the id is passed both
    // as the key and as the component id.
    if (component == null || component.getId() == null) {
      return;
    }

    if (CameraActivity.TAKEN_BITMAP == null) {
      return;
    }

    presenter.save(component.getId(),
        "" + component.getId(),
        CameraActivity.TAKEN_BITMAP);
  }

  @Override
  public void setAgainActionText(boolean isPicked) {
    if (isPicked) {
      activityCameraPreviewBinding.btAgain.setText(R.string.reselect_photo);
    }
    else {
      activityCameraPreviewBinding.btAgain.setText(R.string.recapture);
    }
  }

  @Override
  public void showFailPopup() {
    // No dialog is built while the activity is already finishing.
    if (isFinishing()) return;

    VLAlertView alert = new VLAlertView(this);
    alert.setIcon(R.drawable.ic_exclamation_circle_solid);
    alert.setTitle(getString(R.string.error));
    alert.setMessage(getString(R.string.error_occured));
    alert.setPositiveButton(getString(R.string.okay), new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The flag is reset before finishing so the next preview starts in capture mode.
        PICK_IMAGE = false;
        alert.dismiss();
        finish();
      }
    });
    alert.show();
  }

  @Override
  public void showSuccessPopup() {
    if (isFinishing()) return;

    VLAlertView alert = new VLAlertView(this);
    alert.setTitle(getString(R.string.register_successfull));
    alert.setMessage(getString(R.string.photo_saved));
    alert.setPositiveButton(getString(R.string.okay), new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        PICK_IMAGE = false;
        alert.dismiss();
        finish();
      }
    });
    alert.show();
  }

  @Override
  public void writeBitmap(Bitmap bitmap) {
    if (bitmap != null) {
      Matrix matrix = new Matrix();
      // Rotates only the displayed copy by 90 degrees, so a 640x480 capture previews as 480x640
      // while TAKEN_BITMAP keeps its original orientation.
      matrix.postRotate(90);
      Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap,
          0,
          0,
          bitmap.getWidth(),
          bitmap.getHeight(),
          matrix,
          true);
      activityCameraPreviewBinding.ivPreview.setImageBitmap(rotatedBitmap);
    }
  }

  public void againActionClick() {
    presenter.againClicked();
  }

  @Override
  public void onBackPressed() {
    // The superclass is not called; the presenter resets the flag and closes the screen.
    presenter.backClicked();
  }
}
