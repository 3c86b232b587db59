package com.nortalin.driver.screens.settings.verification.verificationDetail;

import java.util.List;

/**
 * Presenter contract for the verification detail screen: start, the renewed-licence choice, send, upload, capture
 * and the result popup.
 */
public interface VerificationDetailPresenter {
  void activityReady();

  void dialogPositiveButtonClicked();

  void noCheckedChanged(boolean checked);

  void permissionGranted(int requestCode);

  /**
   * texts are the entered values, one per component, in the component order.
   */
  void sendClicked(List<String> texts);

  /**
   * The activity passes the position of the photo component in the document's component list here.
   */
  void uploadClicked(int id);

  void yesCheckedChanged(boolean checked);

  void imageCaptureClicked();
}
