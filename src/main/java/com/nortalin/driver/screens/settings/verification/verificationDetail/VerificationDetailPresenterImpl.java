/*
 * Runs the verification detail screen from the verification component that the manager holds.
 * Yes/no choices set one of two date flags, and entered texts are checked and then written as
 * fields keyed by component id. Sending then either opens the dates screen or saves right away and
 * shows the result in a popup. The capture and upload actions open the camera preview screen and
 * close this one. isInteractorSuccess carries the save outcome from the callback to the popup
 * button, which closes the screen only after a success.
 */
package com.nortalin.driver.screens.settings.verification.verificationDetail;

import androidx.annotation.VisibleForTesting;

import com.nortalin.driver.model.Component;
import com.nortalin.driver.model.verification.ComponentInfo;
import com.nortalin.driver.model.verification.VerificationComponent;
import com.nortalin.driver.network.listeners.VerificationListener;
import com.nortalin.driver.screens.settings.verification.VerificationManager;
import com.nortalin.driver.screens.settings.verification.verificationDates.VerificationDatesActivity;
import com.nortalin.driver.screens.settings.verification.verificationDetail.camera.CameraPreviewActivity;

import java.util.List;

public class VerificationDetailPresenterImpl implements VerificationDetailPresenter {
  private VerificationDetailView view;
  private VerificationManager    manager;

  /**
   * Starts false, so the popup's positive button does nothing until a save callback reports
   * success.
   */
  @VisibleForTesting
  public boolean isInteractorSuccess = false;

  public VerificationDetailPresenterImpl(VerificationDetailView view, VerificationManager manager) {
    this.view = view;
    this.manager = manager;
  }

  @Override
  public void activityReady() {
    // With no component held by the manager there is nothing to show, so the screen closes.
    if (manager.getVerificationComponent() != null) {
      view.showComponents(manager.getVerificationComponent());
    } else {
      view.close();
    }
  }

  @Override
  public void dialogPositiveButtonClicked() {
    if (isInteractorSuccess) {
      view.close();
    }
  }

  @Override
  public void noCheckedChanged(boolean checked) {
    VerificationComponent component = manager.getVerificationComponent();

    if (component != null) {
      // Choosing no clears the expiration flag and sets the receiving flag, the reverse of
      // yesCheckedChanged; unchecking leaves both flags unchanged and only disables the buttons.
      if (checked) {
        component.setExpirationDateEnabled(false);
        component.setReceivingDateEnabled(true);
        view.activateButtons();
      }
      else {
        view.deactivateButtons();
      }
    }
  }

  /**
   * Both result handlers record the outcome before the popup appears, so
   * dialogPositiveButtonClicked sees it when the popup is confirmed.
   */
  @VisibleForTesting
  public void onVerificationFail(String title, String message) {
    isInteractorSuccess = false;
    view.hideLoading();
    view.showPopup(title, message);
  }

  @VisibleForTesting
  public void onVerificationSuccess(String title, String message) {
    isInteractorSuccess = true;
    view.hideLoading();
    view.showPopup(title, message);
  }

  @Override
  public void permissionGranted(int requestCode) {
    VerificationComponent component = manager.getVerificationComponent();

    if (component != null) {
      ComponentInfo info = component.getComponentInfo();
      String id = component.getId();
      if (info != null && id != null) {
        List<Component> components = info.getComponents();
        // The preview opens only for a component with an id and a non-empty list; PICK_IMAGE is
        // left as it is, so the preview captures a photo unless the flag is already set.
        if (components != null && components.size() > 0) {
          view.openActivity(CameraPreviewActivity.class);
          view.close();
        }
      }
    }
  }

  @Override
  public void sendClicked(List<String> texts) {
    // Any empty text stops the send before anything is written, so ["A", ""] shows the
    // missing-field popup.
    for (int i = 0; i < texts.size(); i++) {
      if (texts.get(i).isEmpty()) {
        view.showMissingFieldPopup();
        return;
      }
    }

    VerificationComponent component = manager.getVerificationComponent();

    VerificationManager verificationManager = VerificationManager.Companion
        .getInstance();

    if (component != null && component.getComponentInfo() != null) {
      List<Component> components = component.getComponentInfo().getComponents();
      // Texts are matched to components by position, so the counts must agree; 3 components with 2
      // texts shows the popup and writes nothing.
      if (components.size() != texts.size()) {
        view.showMissingFieldPopup();
        return;
      }
      for (int i = 0; i < texts.size(); i++) {
        // Each field is keyed by its component id as a string, so id 7 becomes "7".
        verificationManager.setField("" + components.get(i)
                .getId(),
            texts.get(i));
      }
    }

    // When either date flag is set, saving is deferred to the dates screen, which sends the
    // fields written above.
    if (component != null && component.isReceivingDateEnabled()) {
      view.openActivity(VerificationDatesActivity.class);
    }
    else if (component != null && component.isExpirationDateEnabled()) {
      view.openActivity(VerificationDatesActivity.class);
    }
    else {
      view.showLoading();
      verificationManager.saveComponent(new VerificationListener() {
        @Override
        public void onVerificationFailListener(String title, String message) {
          // Results that arrive after the view is gone or off screen are dropped, so no popup
          // appears on a screen the user has left.
          if (view != null && view.isOnScreen()) {
            onVerificationFail(title, message);
          }
        }

        @Override
        public void onVerificationSuccessListener(String title, String message) {
          if (view != null && view.isOnScreen()) {
            onVerificationSuccess(title, message);
          }
        }
      });
    }
  }

  @Override
  public void uploadClicked(int id) {
    VerificationComponent component = manager.getVerificationComponent();

    if (component == null) {
      return;
    }

    ComponentInfo info = component.getComponentInfo();

    if (info == null) {
      return;
    }

    List<Component> components = info.getComponents();

    // Returns when the list is missing or has fewer entries than id, for example id 3 with 2
    // components.
    if (components == null || components.size() < id) {
      return;
    }

    // Setting the shared static flag before opening makes the preview launch the document picker
    // instead of the camera.
    CameraPreviewActivity.PICK_IMAGE = true;

    view.openActivity(CameraPreviewActivity.class);
    view.close();
  }

  @Override
  public void yesCheckedChanged(boolean checked) {
    VerificationComponent component = manager.getVerificationComponent();

    if (component != null) {
      if (checked) {
        component.setExpirationDateEnabled(true);
        component.setReceivingDateEnabled(false);
        view.activateButtons();
      }
      else {
        view.deactivateButtons();
      }
    }
  }

  @Override
  public void imageCaptureClicked() {
    view.checkCameraPermission();
  }
}
