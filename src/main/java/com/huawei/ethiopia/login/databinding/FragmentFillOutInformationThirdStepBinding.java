/*
 * Holds direct references to the views of the fragment_fill_out_information_third_step layout:
 * seven input views plus two LoadingButtons, lbNext and lbVerify. inflate builds the tree from
 * that layout and hands the root to bind. bind resolves every child by id in a fixed order, then
 * either returns the full binding or throws with the resource name of the first view it could not
 * find.
 */
package com.huawei.ethiopia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.LoadingButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.huawei.ethiopia.login.R;

public final class FragmentFillOutInformationThirdStepBinding implements ViewBinding {
  /**
   * The layout root; bind casts the given view to ConstraintLayout after all lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonInputView cvBankAccountNumber;

  @NonNull
  public final CommonInputView cvBankAcountHolder;

  @NonNull
  public final CommonInputView cvBankBranchName;

  @NonNull
  public final CommonInputView cvBankName;

  @NonNull
  public final CommonInputView cvTelebirrAccount1;

  @NonNull
  public final CommonInputView cvTelebirrAccount2;

  @NonNull
  public final CommonInputView cvTelebirrAccount3;

  @NonNull
  public final LoadingButton lbNext;

  @NonNull
  public final LoadingButton lbVerify;

  /**
   * Assigns the views as given with no checks; bind guarantees they are non-null before calling.
   */
  public FragmentFillOutInformationThirdStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonInputView cvBankAccountNumber,
      @NonNull CommonInputView cvBankAcountHolder,
      @NonNull CommonInputView cvBankBranchName,
      @NonNull CommonInputView cvBankName,
      @NonNull CommonInputView cvTelebirrAccount1,
      @NonNull CommonInputView cvTelebirrAccount2,
      @NonNull CommonInputView cvTelebirrAccount3,
      @NonNull LoadingButton lbNext,
      @NonNull LoadingButton lbVerify) {
    this.rootView = rootView;
    this.cvBankAccountNumber = cvBankAccountNumber;
    this.cvBankAcountHolder = cvBankAcountHolder;
    this.cvBankBranchName = cvBankBranchName;
    this.cvBankName = cvBankName;
    this.cvTelebirrAccount1 = cvTelebirrAccount1;
    this.cvTelebirrAccount2 = cvTelebirrAccount2;
    this.cvTelebirrAccount3 = cvTelebirrAccount3;
    this.lbNext = lbNext;
    this.lbVerify = lbVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root held since construction.
    return rootView;
  }

  @NonNull
  public static FragmentFillOutInformationThirdStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; adding it to a parent is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFillOutInformationThirdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back rather than the parent, with the
    // parent used only for layout params.
    View root = inflater.inflate(R.layout.fragment_fill_out_information_third_step, parent, false);
    // With attachToParent true, parent must be non-null; the root becomes its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFillOutInformationThirdStepBinding bind(@NonNull View rootView) {
    // Keeps the id last tried, so it names the missing view once the block is left by a break.
    int id;
    // Each null lookup breaks out of this block and skips the return, so execution falls through
    // to the throw.
    missingId: {
      id = R.id.cv_bank_account_number;
      CommonInputView cvBankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (cvBankAccountNumber == null) {
        break missingId;
      }

      id = R.id.cv_bank_acount_holder;
      CommonInputView cvBankAcountHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvBankAcountHolder == null) {
        break missingId;
      }

      id = R.id.cv_bank_branch_name;
      CommonInputView cvBankBranchName = ViewBindings.findChildViewById(rootView, id);
      if (cvBankBranchName == null) {
        break missingId;
      }

      id = R.id.cv_bank_name;
      CommonInputView cvBankName = ViewBindings.findChildViewById(rootView, id);
      if (cvBankName == null) {
        break missingId;
      }

      id = R.id.cv_telebirr_account_1;
      CommonInputView cvTelebirrAccount1 = ViewBindings.findChildViewById(rootView, id);
      if (cvTelebirrAccount1 == null) {
        break missingId;
      }

      id = R.id.cv_telebirr_account_2;
      CommonInputView cvTelebirrAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (cvTelebirrAccount2 == null) {
        break missingId;
      }

      id = R.id.cv_telebirr_account_3;
      CommonInputView cvTelebirrAccount3 = ViewBindings.findChildViewById(rootView, id);
      if (cvTelebirrAccount3 == null) {
        break missingId;
      }

      id = R.id.lb_next;
      LoadingButton lbNext = ViewBindings.findChildViewById(rootView, id);
      if (lbNext == null) {
        break missingId;
      }

      id = R.id.lb_verify;
      LoadingButton lbVerify = ViewBindings.findChildViewById(rootView, id);
      if (lbVerify == null) {
        break missingId;
      }

      // Runs only when all nine lookups returned a view.
      return new FragmentFillOutInformationThirdStepBinding((ConstraintLayout) rootView, cvBankAccountNumber, cvBankAcountHolder, cvBankBranchName, cvBankName, cvTelebirrAccount1, cvTelebirrAccount2, cvTelebirrAccount3, lbNext, lbVerify);
    }
    // Turns the numeric id into its full resource name, for example the package:id/lb_verify form
    // when lb_verify is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops binding outright instead of returning a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
