/*
 * Builds a form for the verification document held by VerificationManager and hands the driver's
 * input to a VerificationDetailPresenterImpl. The activity implements VerificationDetailView,
 * whose methods fill the form, enable or disable the buttons, ask for camera permission and show
 * popups. fieldViews and fieldComponents are parallel lists that share indices, and
 * photoComponentIndex records whether the document takes a photo. Without a photo, the entered
 * values go straight to presenter.sendClicked. With a photo, the filled values are first stored on
 * the manager under each component's id, and then capture or upload starts.
 */
package com.nortalin.driver.screens.settings.verification.verificationDetail;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.vldesign.VLAlertView;
import com.nortalin.driver.R;
import com.nortalin.driver.custom.verification.VerificationComponentDate;
import com.nortalin.driver.custom.verification.VerificationComponentDropdown;
import com.nortalin.driver.custom.verification.VerificationComponentImage;
import com.nortalin.driver.custom.verification.VerificationComponentNumber;
import com.nortalin.driver.custom.verification.VerificationComponentText;
import com.nortalin.driver.custom.verification.VerificationComponentTextArea;
import com.nortalin.driver.custom.verification.VerificationComponentView;
import com.nortalin.driver.databinding.ActivityVerificationDetailBinding;
import com.nortalin.driver.model.Component;
import com.nortalin.driver.model.verification.VerificationComponent;
import com.nortalin.driver.newer.common.view.BaseActivity;
import com.nortalin.driver.screens.settings.verification.VerificationManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * One verification document: a form built from its components. A document with a photo component is sent through
 * the camera or gallery (its other fields go along with the photo); any other document is sent as fields.
 */
public class VerificationDetailActivity extends BaseActivity implements VerificationDetailView {
  /**
   * Tags the camera permission request so onRequestPermissionsResult can recognise its answer. It
   * is also the code passed to permissionGranted when the permission was already granted.
   */
  private static final int CAMERA_PERMISSION_REQUEST_CODE = 1070;

  private ActivityVerificationDetailBinding binding;
  private VerificationDetailPresenter presenter;

  /**
   * Field views in component order, photo components excluded.
   */
  private final List<VerificationComponentView> fieldViews = new ArrayList<>();
  /**
   * Index i here belongs to index i of fieldViews and of fieldValues(); storeFilledFields uses it
   * to find the id under which value i is stored.
   */
  private final List<Component> fieldComponents = new ArrayList<>();
  /**
   * -1 means the document has no photo component. Otherwise it is the position of the first image
   * component in the document's own component list, not in fieldViews, and it is passed on to
   * uploadClicked.
   */
  private int photoComponentIndex = -1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = setContentViewBinding(R.layout.activity_verification_detail);
    binding.setActivity(this);

    // The presenter is given the shared manager, so it works on the document chosen on the list
    // screen.
    presenter = new VerificationDetailPresenterImpl(this, VerificationManager.Companion.getInstance());

    // Yes and no exclude each other; unticking the other box first lets the ticked one activate the buttons last.
    binding.cbYes.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) binding.cbNo.setChecked(false);
      presenter.yesCheckedChanged(isChecked);
    });
    binding.cbNo.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) binding.cbYes.setChecked(false);
      presenter.noCheckedChanged(isChecked);
    });
    // Tapping the image starts capture through the presenter directly; the filled fields are not
    // stored first, as they are in sendOnClick.
    binding.ivImage.setOnClickListener(v -> presenter.imageCaptureClicked());

    // Called last, after every listener above has been attached.
    presenter.activityReady();
  }

  @Override
  public void showComponents(VerificationComponent component) {
    setTitle(component.getTitle() != null ? component.getTitle() : getString(R.string.add_document));
    binding.tvTitle.setText(component.getTitle());

    // The status message is preferred, with statusVerbose as the fallback; an empty result hides
    // the subtitle row.
    String subtitle = component.getStatus() != null && component.getStatus().getMessage() != null
        ? component.getStatus().getMessage() : component.getStatusVerbose();
    binding.tvSubtitle.setText(subtitle);
    binding.tvSubtitle.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);

    // Without a URL the image view keeps the visibility the layout gives it.
    if (component.getUrl() != null) {
      binding.ivImage.setVisibility(View.VISIBLE);
      Picasso.with(this).load(component.getUrl()).into(binding.ivImage);
    }

    List<Component> components = component.getComponentInfo() != null
        ? component.getComponentInfo().getComponents() : null;
    if (components != null) {
      // Runs by index because the index of the first image component is kept.
      for (int i = 0; i < components.size(); i++) {
        Component field = components.get(i);
        // The field views read the status to show approved values read-only.
        field.setStatus(component.getStatus());
        VerificationComponentView view = createFieldView(field.getType());
        // A missing or unknown type produces no view and no entry in either parallel list, so the
        // values list can have fewer entries than the document has components.
        if (view == null) continue;
        if (view instanceof VerificationComponentImage) {
          // Only the first image component is recorded; any later image view is still laid out but
          // is not tracked.
          if (photoComponentIndex < 0) photoComponentIndex = i;
        } else {
          fieldViews.add(view);
          fieldComponents.add(field);
        }
        // Image views are added to the form as well; they are only kept out of the two field
        // lists.
        binding.llLayout.addView((View) view, new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The component is set after the view is attached and after it has received the document
        // status.
        view.setComponent(field);
      }
    }

    // For a photo document, send becomes "take photo" and the gallery upload button is shown.
    if (photoComponentIndex >= 0) {
      binding.btSend.setText(R.string.take_photo);
      binding.btUpload.setVisibility(View.VISIBLE);
    }

    // A document whose date the driver picks asks first whether the licence was renewed.
    if (component.isDateDriverSelectable()) {
      binding.grRenewLicence.setVisibility(View.VISIBLE);
      // Both buttons start disabled and are enabled again only through activateButtons.
      deactivateButtons();
    } else {
      binding.grRenewLicence.setVisibility(View.GONE);
    }
  }

  private VerificationComponentView createFieldView(String type) {
    // A null type gives a null view, which the caller skips.
    if (type == null) return null;
    switch (type) {
      case Component.ComponentTypes.TYPE_TEXT:
        return new VerificationComponentText(this);
      case Component.ComponentTypes.TYPE_NUMBER:
        return new VerificationComponentNumber(this);
      case Component.ComponentTypes.TYPE_TEXT_AREA:
        return new VerificationComponentTextArea(this);
      case Component.ComponentTypes.TYPE_DROPDOWN:
        return new VerificationComponentDropdown(this);
      case Component.ComponentTypes.TYPE_DATE:
        return new VerificationComponentDate(this);
      case Component.ComponentTypes.TYPE_IMAGE:
        return new VerificationComponentImage(this);
      default:
        return null;
    }
  }

  /**
   * Null values become empty strings so the list keeps one entry per field view in order;
   * storeFilledFields treats an empty string as not filled.
   */
  private List<String> fieldValues() {
    List<String> texts = new ArrayList<>();
    for (VerificationComponentView view : fieldViews) {
      String value = view.getValue();
      texts.add(value != null ? value : "");
    }
    return texts;
  }

  /**
   * Bound to the send button: fields are sent as they are; a photo document stores its filled fields for the
   * upload and goes on to the camera.
   */
  public void sendOnClick() {
    // When the document has no photo component, the values go to the presenter as they are,
    // including empty ones.
    if (photoComponentIndex < 0) {
      presenter.sendClicked(fieldValues());
      return;
    }
    // The values are put on the shared manager before the camera starts, so they are still there
    // when the photo is sent.
    storeFilledFields();
    presenter.imageCaptureClicked();
  }

  /**
   * Bound to the upload button: picks the photo from the gallery instead of the camera.
   */
  public void uploadClicked() {
    storeFilledFields();
    presenter.uploadClicked(photoComponentIndex);
  }

  private void storeFilledFields() {
    List<String> texts = fieldValues();
    for (int i = 0; i < texts.size(); i++) {
      // Empty values are skipped, so setField is not called for those ids.
      if (!texts.get(i).isEmpty()) {
        // The component id is turned into a string key by concatenating it with an empty string.
        VerificationManager.Companion.getInstance().setField("" + fieldComponents.get(i).getId(), texts.get(i));
      }
    }
  }

  @Override
  public void activateButtons() {
    binding.btSend.setEnabled(true);
    binding.btUpload.setEnabled(true);
  }

  @Override
  public void deactivateButtons() {
    binding.btSend.setEnabled(false);
    binding.btUpload.setEnabled(false);
  }

  @Override
  public void checkCameraPermission() {
    // When the permission is already granted, the presenter is told at once with the same code a
    // granted dialog would give.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
      presenter.permissionGranted(CAMERA_PERMISSION_REQUEST_CODE);
    } else {
      ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // A denial, another request code or an empty result array (an interrupted request) leaves the
    // presenter uncalled.
    if (requestCode == CAMERA_PERMISSION_REQUEST_CODE && grantResults.length > 0
        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      presenter.permissionGranted(requestCode);
    }
  }

  @Override
  public void showMissingFieldPopup() {
    VLAlertView alert = new VLAlertView(this);
    alert.setTitle(getString(R.string.missing_info_alert));
    alert.setMessage(getString(R.string.to_continue_fill_everything));
    // This popup only closes; unlike showPopup, it does not notify the presenter.
    alert.setPositiveButton(getString(R.string.okay), v -> alert.cancel());
    alert.show();
  }

  @Override
  public void showPopup(String title, String subtitle) {
    VLAlertView alert = new VLAlertView(this);
    alert.setTitle(title);
    alert.setMessage(subtitle != null ? subtitle : "");
    // VLAlertView's button listener does not close the dialog by itself, so it is dismissed here
    // before the presenter is told.
    alert.setPositiveButton(getString(R.string.okay), v -> {
      alert.dismiss();
      presenter.dialogPositiveButtonClicked();
    });
    alert.show();
  }
}
