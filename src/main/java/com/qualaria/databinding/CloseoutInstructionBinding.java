/*
 * Declares typed fields for the views of a close-out instruction screen: a text input, a list of
 * instructions, several buttons and text labels. It also keeps a slot for the screen's view model.
 * A subclass finds the views and passes them to the constructor in parameter order, and it
 * implements setViewModel.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.alvono.ui.closeout.closeoutinstruction.CloseoutInstructionViewModel;

public abstract class CloseoutInstructionBinding extends ViewDataBinding {
  public final MaterialButton cancelButton;

  public final MaterialButton saveButton;

  public final MaterialButton addButton;

  public final View divider;

  public final EditText instructionInput;

  public final MaterialButton nextButton;

  public final RecyclerView instructionList;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView hintText;

  public final TextView footerText;

  public final MaterialButton doneButton;

  /**
   * Holds the view model for bindings to read; it is null until setViewModel supplies one.
   */
  protected CloseoutInstructionViewModel mViewModel;

  /**
   * Several parameters share a type. Swapping two MaterialButton or TextView arguments would still
   * compile but would put the wrong view in a field.
   */
  protected CloseoutInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, MaterialButton saveButton, MaterialButton addButton,
      View divider, EditText instructionInput, MaterialButton nextButton,
      RecyclerView instructionList, TextView titleText, TextView subtitleText, TextView hintText,
      TextView footerText, MaterialButton doneButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.addButton = addButton;
    this.divider = divider;
    this.instructionInput = instructionInput;
    this.nextButton = nextButton;
    this.instructionList = instructionList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.footerText = footerText;
    this.doneButton = doneButton;
  }

  /**
   * Takes the view model for this layout; storing it and scheduling a rebind are left to the
   * subclass.
   */
  public abstract void setViewModel(CloseoutInstructionViewModel viewModel);
}
