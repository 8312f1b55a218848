/*
 * Shows a dialog fragment that runs a face authentication session bound to the given Cipher and
 * reports the outcome through an optional RequestCallback. onCreateView checks and binds the
 * layout's views, then onViewCreated calls startAuthentication. That method checks device support,
 * enrolment and 3D modality, replaces any earlier CancellationSignal, starts
 * FaceManager.authenticate and begins the icon animation loop. The callback methods stop the loop
 * and switch the UI on success or error. The loop and the cancellation signal are shared state:
 * dismiss, onCancel and each new attempt must cancel the signal and remove pending retryRunnable
 * posts so that no old session or loop keeps running.
 */
package com.huawei.biometric.dialog;

import com.huawei.biometric.R;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;
import androidx.window.embedding.ActionRunnable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.callback.RequestCallback;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.huawei.biometric.databinding.DialogLocalAuthenticationBinding;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.facerecognition.FaceManager;
import com.huawei.facerecognition.HwFaceManagerFactory;

import app.auth.FaceAuthChecker;

import log.Logger;

import javax.crypto.Cipher;

public class LocalAuthenticationDialog extends AppCompatDialogFragment {
  private static final String TAG = "LocalAuthenticationDialog";
  public static final int DEFAULT_CODE = 0;
  /**
   * One signal per attempt: startAuthentication replaces it each time, and retryRunnable reads it
   * to decide whether to keep looping.
   */
  public CancellationSignal cancellationSignal;

  public final boolean only3D = true;

  /**
   * The cipher is wrapped in a new FaceManager.CryptoObject on every attempt, so a retry reuses
   * the same cipher instance.
   */
  public final Cipher cryptoCipher;

  /**
   * Optional listener set by the caller; while it is null, errors and cancellations are not
   * reported anywhere.
   */
  public RequestCallback<Cipher> cryptoCallback;

  public LocalAuthenticationDialog(Cipher cipher) {
    cryptoCipher = cipher;
  }

  /**
   * FaceManager invokes these methods for the session that startAuthentication opened with this
   * object.
   */
  public final FaceManager.AuthenticationCallback authenticationCallback =
      new FaceManager.AuthenticationCallback() {
        @Override
        public void onAuthenticationHelp(int helpMsgId,
            CharSequence helpString) {
          Logger.warn(TAG, "onAuthenticationHelp:helpMsgId " + helpMsgId + " helpString= "
              + helpString);
        }

        @Override
        public void onAuthenticationError(int errMsgId,
            CharSequence errString) {
          Logger.error(TAG, "onAuthenticationError: errMsgId= " + errMsgId + " errString = " + errString);
          // The error panel is shown before the caller is notified, so the view is already updated
          // whatever the callback does.
          showNotRecognized();
          ThreadUtils.getMainHandler().removeCallbacks(retryRunnable);
          if (cryptoCallback != null) {
            // The numeric code becomes the exception's string code, so errMsgId 5 is reported as
            // "5".
            cryptoCallback.onError(new BaseException(String.valueOf(errMsgId), errString.toString()));
          }
          // Only code 7 closes the dialog; for any other code it stays open on the error panel,
          // where try again can start a new session.
          if (errMsgId == 7) {
            dismiss();
          }
        }

        @Override
        public void onAuthenticationSucceeded(
            FaceManager.AuthenticationResult result) {
          Logger.info(TAG, "onAuthenticationSucceeded: " + result);
          // Both caches are skipped, so the success GIF is loaded fresh from the resource rather
          // than served from memory or disk.
          Glide.with(binding.ivFaceId)
              .asGif()
              .skipMemoryCache(true)
              .diskCacheStrategy(DiskCacheStrategy.NONE)
              .load(R.drawable.biometric_face_recognition_success)
              .into(binding.ivFaceId);
          // Stopping the loop here keeps it from overwriting the GIF with a static icon on the
          // next 250 ms tick.
          ThreadUtils.getMainHandler().removeCallbacks(retryRunnable);
          // The cipher is handed over 1000 ms later, after the success GIF has started, and the
          // dialog is dismissed then.
          ThreadUtils.runOnUiThreadDelayed(new ActionRunnable(LocalAuthenticationDialog.this, result, 4), 1000);
        }

        @Override
        public void onAuthenticationFailed() {
          Logger.error(TAG, "onAuthenticationFailed: ");
          String reason = Utils.getApp().getString(R.string.biometric_face_not_recongnized);
          showNotRecognized();
        }
      };

  public DialogLocalAuthenticationBinding binding;
  // Alternates the face icon every 250 ms until authentication is cancelled.
  public final Runnable retryRunnable = () -> {
    Glide.with(binding.ivFaceId)
        .load(this.useWhiteIcon ? R.mipmap.biometric_icon_face_recognition_white :
            R.mipmap.biometric_icon_face_recognition_gray)
        .into(binding.ivFaceId);
    this.useWhiteIcon = !this.useWhiteIcon;
    // The loop runs until the signal is cancelled or its pending post is removed;
    // cancellationSignal must already be set, which startAuthentication does before the first
    // post.
    if (cancellationSignal.isCanceled()) {
      return;
    }
    ThreadUtils.runOnUiThreadDelayed(this.retryRunnable, 250);
  };
  /**
   * Trace: startAuthentication sets this to true and shows the white icon; at 250 ms the white
   * icon loads again and the flag turns false; at 500 ms gray loads, so visible alternation begins
   * at 500 ms.
   */
  public boolean useWhiteIcon = true;

  /**
   * Swaps the visible panel from the scanning view to the error view; it does not touch the
   * session or the animation.
   */
  public final void showNotRecognized() {
    binding.clEnd.setVisibility(View.VISIBLE);
    binding.clStart.setVisibility(View.INVISIBLE);
    binding.tvErrorMessage.setText(Utils.getApp().getString(R.string.biometric_face_not_recongnized));
  }

  @Override
  public final void dismiss() {
    if (cancellationSignal != null) {
      cancellationSignal.cancel();
    }
    ThreadUtils.getMainHandler().removeCallbacks(retryRunnable);
    super.dismiss();
  }

  /**
   * Runs on creation and on each try again tap; it requires binding to be set, because it writes
   * to the views directly.
   */
  public final void startAuthentication() {
    boolean only3D = this.only3D;
    if (!FaceAuthChecker.isFaceSupported(only3D)) {
      Logger.error(TAG, "This device does not support face recognition");
      dismiss();
      return;
    }
    // FaceAuthChecker fields are read only after a check.
    FaceAuthChecker.checkFaceEnrolled();
    boolean hasEnrolledFaces = FaceAuthChecker.faceEnrolled;
    if (!hasEnrolledFaces) {
      Logger.error(TAG, "No enrolled face");
      dismiss();
      return;
    }
    FaceAuthChecker.checkFaceEnrolled();
    boolean is3D = FaceAuthChecker.is3D;
    Logger.info(TAG, "Face Recognition Modality: " + (is3D ? "3D" : "2D"));
    // only3D is always true, so any device reporting 2D modality closes the dialog at this point.
    if (only3D && !is3D) {
      Logger.info(TAG, "onlySupport3D but is 2D");
      dismiss();
      return;
    }
    FaceManager faceManager = HwFaceManagerFactory.getFaceManager(Utils.getApp());
    // Cancelling the previous signal and removing pending ticks first keeps a retry from leaving
    // two sessions or two animation loops running.
    if (cancellationSignal != null) {
      cancellationSignal.cancel();
    }
    ThreadUtils.getMainHandler().removeCallbacks(retryRunnable);
    cancellationSignal = new CancellationSignal();
    faceManager.authenticate(new FaceManager.CryptoObject(cryptoCipher), cancellationSignal,
        DEFAULT_CODE, authenticationCallback, null);
    binding.clStart.setVisibility(View.VISIBLE);
    binding.clEnd.setVisibility(View.INVISIBLE);
    useWhiteIcon = true;
    binding.ivFaceId.setImageResource(R.mipmap.biometric_icon_face_recognition_white);
    // The first tick is posted 250 ms after the white icon is set by hand.
    ThreadUtils.getMainHandler().postDelayed(retryRunnable, 250);
  }

  @Override
  public final void onCancel(@NonNull DialogInterface dialog) {
    super.onCancel(dialog);
    cancellationSignal.cancel();
    ThreadUtils.getMainHandler().removeCallbacks(retryRunnable);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_local_authentication, container, false);
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id = R.id.cl_end;
    RoundConstraintLayout clEnd = ViewBindings.findChildViewById(view, id);
    if (clEnd != null) {
      id = R.id.cl_start;
      RoundConstraintLayout clStart = ViewBindings.findChildViewById(view, id);
      if (clStart != null) {
        id = R.id.iv_face_id;
        ImageView ivFaceId = ViewBindings.findChildViewById(view, id);
        if (ivFaceId != null) {
          id = R.id.iv_face_id_logo;
          if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.line_bottom;
            if (ViewBindings.findChildViewById(view, id) != null) {
              id = R.id.line_top;
              if (ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.tv_cancel;
                TextView tvCancel = ViewBindings.findChildViewById(view, id);
                if (tvCancel != null) {
                  id = R.id.tv_error_message;
                  TextView tvErrorMessage = ViewBindings.findChildViewById(view, id);
                  if (tvErrorMessage != null) {
                    id = R.id.tv_try_again;
                    TextView tvTryAgain = ViewBindings.findChildViewById(view, id);
                    if (tvTryAgain != null) {
                      // The root is cast to FrameLayout, so the layout's top-level view must be
                      // one.
                      binding = new DialogLocalAuthenticationBinding((FrameLayout) view, clEnd,
                          clStart, ivFaceId, tvCancel, tvErrorMessage, tvTryAgain);
                      tvTryAgain.setOnClickListener(v -> startAuthentication());
                      // The dialog is dismissed first, which cancels the session, and then the
                      // caller is told of the cancellation.
                      binding.tvCancel.setOnClickListener(v -> {
                        dismiss();
                        if (cryptoCallback != null) {
                          cryptoCallback.onCancel();
                        }
                      });
                      return binding.getRoot();
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id still holds the identifier whose lookup failed, so getResourceName reports that child.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
        // Only the key-up of back is consumed: it notifies the caller and dismisses, while the
        // key-down and every other key return false and pass through.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
          if (cryptoCallback != null) {
            cryptoCallback.onCancel();
          }
          dismiss();
          return true;
        }
        return false;
      });

      Window window = dialog.getWindow();
      if (window != null) {
        window.setGravity(Gravity.CENTER);
        // The dialog is centred and sized to its content, with a transparent window background so
        // only the layout's own background shows.
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Touches outside the dialog do not close it, so the session ends only through the
        // buttons, the back key or a callback.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
      }
    }
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    startAuthentication();
  }
}
