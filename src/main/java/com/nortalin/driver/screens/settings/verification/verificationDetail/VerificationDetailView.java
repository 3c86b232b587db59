/*
 * Operations the verification detail presenter drives on its screen: showing the component,
 * toggling action buttons, popups and requesting camera permission.
 */
package com.nortalin.driver.screens.settings.verification.verificationDetail;

import com.nortalin.driver.model.verification.VerificationComponent;
import com.nortalin.driver.presenters.iviews.IBaseView;

public interface VerificationDetailView extends IBaseView {
  void activateButtons();

  void checkCameraPermission();

  void deactivateButtons();

  void showComponents(VerificationComponent component);

  void showMissingFieldPopup();

  void showPopup(String title, String subtitle);
}
