/*
 * Drives the camera preview screen. It launches capture or picking on creation and interprets the
 * two request codes the activity uses. A chosen bitmap is either parked in the VerificationManager
 * singleton for the dates screen, when a date flag is set, or uploaded directly. Upload outcomes
 * are shown only while the view is still on screen.
 */
package com.nortalin.driver.screens.settings.verification.verificationDetail.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.nortalin.driver.model.verification.VerificationComponent;
import com.nortalin.driver.network.listeners.VerificationListener;
import com.nortalin.driver.screens.camera.CameraActivity;
import com.nortalin.driver.screens.settings.verification.VerificationManager;
import com.nortalin.driver.screens.settings.verification.verificationDates.VerificationDatesActivity;

public class CameraPreviewPresenterImpl implements CameraPreviewPresenter {
  private CameraPreviewView view;
  private VerificationManager manager;

  public CameraPreviewPresenterImpl(CameraPreviewView view,
      VerificationManager manager) {
    this.view = view;
    this.manager = manager;
  }

  @Override
  public void backClicked() {
    CameraPreviewActivity.PICK_IMAGE = false;
    view.close();
  }

  @Override
  public void created(boolean isPickImage) {
    view.hideActionBar();
    view.callCamera();
    view.setAgainActionText(isPickImage);
  }

  @Override
  public boolean resultReturned(int requestCode, int resultCode, Intent data) {
    // A capture that was cancelled or left no bitmap closes the screen; either way the result
    // counts as handled.
    if (requestCode == 1071) {
      if (resultCode == Activity.RESULT_OK
          && CameraActivity.TAKEN_BITMAP != null) {
        view.writeBitmap(CameraActivity.TAKEN_BITMAP);
      }
      else {
        view.close();
      }
      return true;
    }
    else if (requestCode == 1072) {
      if (resultCode == Activity.RESULT_OK) {
        view.findBitmap(data);
      }
      else {
        // A cancelled pick resets the flag so later previews capture instead of pick.
        CameraPreviewActivity.PICK_IMAGE = false;
        view.close();
      }
    }

    return false;
  }

  @Override
  public void save(String filePath, String compId, Bitmap bitmap) {
    VerificationComponent component = manager.getVerificationComponent();

    // When either date flag is set, the bitmap is stored on the manager singleton and saving is
    // left to the dates screen.
    if (component != null && component.isExpirationDateEnabled()) {
      view.openActivity(VerificationDatesActivity.class);
      VerificationManager.Companion.getInstance()
          .setBitmap(bitmap);
      view.close();
    }
    else if (component != null && component.isReceivingDateEnabled()) {
      view.openActivity(VerificationDatesActivity.class);
      VerificationManager.Companion.getInstance()
          .setBitmap(bitmap);
      view.close();
    }
    else {
      view.showLoading();

      manager.saveComponent(bitmap, new VerificationListener() {
        @Override
        public void onVerificationFailListener(String title, String message) {
          // The callback's title and message are not shown; fixed popups are used instead.
          if (view != null && view.isOnScreen()) {
            view.hideLoading();
            view.showFailPopup();
          }
        }

        @Override
        public void onVerificationSuccessListener(String title, String message) {
          if (view != null && view.isOnScreen()) {
            view.hideLoading();
            view.showSuccessPopup();
          }
        }
      });
    }
  }

  @Override
  public void againClicked() {
    view.callCamera();
  }
}
