/*
 * Operations the camera preview presenter calls on its screen, covering launching capture, showing
 * the image and reporting save results.
 */
package com.nortalin.driver.screens.settings.verification.verificationDetail.camera;

import android.content.Intent;
import android.graphics.Bitmap;

import com.nortalin.driver.presenters.iviews.IBaseView;

public interface CameraPreviewView extends IBaseView {
  void callCamera();

  @Override
  void close();

  void findBitmap(Intent data);

  void setAgainActionText(boolean isPickImage);

  void showFailPopup();

  void showSuccessPopup();

  void writeBitmap(Bitmap bitmap);
}
