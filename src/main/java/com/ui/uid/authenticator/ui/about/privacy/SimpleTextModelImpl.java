/*
 * Epoxy model for an issue row, extending IssueItemModel with chainable setters, bind-time checks
 * and value equality. Setters call onMutation before writing issue or selectListener.
 * handlePreBind and handlePostBind use validateStateHasNotChangedSinceAdded to report a model
 * altered after it was added to a controller. equals and hashCode cover the parent state plus
 * listener and issue, so Epoxy diffing treats models with equal values as unchanged.
 */
package com.ui.uid.authenticator.ui.about.privacy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public class SimpleTextModelImpl extends IssueItemModel
    implements GeneratedModel<IssueItemModel.IssueItemHolder>, SimpleTextModelBuilder {

  @Override
  protected IssueItemHolder createNewHolder(ViewParent parent) {
    return new IssueItemHolder();
  }

  @Override
  public void handlePostBind(IssueItemHolder object, int position) {
	// This message marks a change made while the bind itself was running.
	validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, IssueItemHolder object, int position) {
	validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SimpleTextModelImpl id(long value) {
    super.id(value);
    return this;
  }

  @Override
  public SimpleTextModelImpl setKey(CharSequence key) {
    // The key is passed to the CharSequence overload of id, which Epoxy hashes into the model's
    // numeric id; the issue text is untouched.
    super.id(key);
    return this;
  }

  @Override
  public SimpleTextModelImpl setIssue(String key) {
    // Every field setter calls onMutation() before writing; keep that order in new setters.
    onMutation();
    this.issue = key;
    return this;
  }

  @Override
  public SimpleTextModelImpl setClickListener(Function0<Unit> selectListener) {
    onMutation();
    this.selectListener = selectListener;
    return this;
  }

  @Override
  public void unbind(IssueItemHolder object) {
    super.unbind(object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SimpleTextModelImpl)) {
      return false;
    }
    if (!super.equals(o)) return false;
    SimpleTextModelImpl that = (SimpleTextModelImpl) o;
    // Two null listeners count as equal; a null and a non-null listener never do.
    if (selectListener != null ? !selectListener.equals(that.selectListener) : that.selectListener != null) {
      return false;
    }
    if (issue != null ? !issue.equals(that.issue) : that.issue != null) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController diffHelper) {
    super.addTo(diffHelper);
    // Adding first and then validating records a state that the pre- and post-bind checks compare
    // against.
    addWithDebugValidation(diffHelper);
  }

  @Override
  public int hashCode() {
    // With a parent hash of 1 and both fields null, result is 28629151, then 31 × 28629151 =
    // 887503681; larger values wrap in int arithmetic.
    int result = super.hashCode() * 28629151;
    result = result + (selectListener != null ? selectListener.hashCode() : 0);
    result = 31 * result + (issue != null ? issue.hashCode() : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // Returned whenever no other layout is set on the model.
    return 2131558642;
  }

  @Override
  public String toString() {
    // Prints the issue but not the listener, followed by the parent's string.
    return "SimpleTextModel_{"
        + "issue=" + issue
        + "}"
        + super.toString();
  }
}
