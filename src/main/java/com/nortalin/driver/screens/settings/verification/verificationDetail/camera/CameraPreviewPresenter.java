/*
 * Actions the camera preview screen forwards to its presenter: creation, retake, back, activity
 * results and saving the chosen bitmap.
 */
package com.nortalin.driver.screens.settings.verification.verificationDetail.camera;

import android.content.Intent;
import android.graphics.Bitmap;

public interface CameraPreviewPresenter {
  void againClicked();

  void backClicked();

  void created(boolean isPickImage);

  boolean resultReturned(int requestCode, int resultCode, Intent data);

  void save(String intentKey, String compId, Bitmap bitmap);
}
