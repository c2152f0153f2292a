package com.ui.uid.authenticator.ui.about.privacy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Chainable model over IssueItemModel; every setter returns this.
 */
public class SimpleTextModelImpl extends IssueItemModel
    implements GeneratedModel<IssueItemModel.IssueItemHolder>, SimpleTextModelBuilder {

  @Override
  protected IssueItemHolder L0(ViewParent parent) {
    return new IssueItemHolder();
  }

  @Override
  public void A(IssueItemHolder object, int position) {
	H0("The model was changed during the bind call.", position);
  }

  @Override
  public void b0(EpoxyViewHolder controller, IssueItemHolder object, int position) {
	H0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SimpleTextModelImpl t0(long value) {
    super.t0(value);
    return this;
  }

  @Override
  public SimpleTextModelImpl setKey(CharSequence key) {
    super.u0(key);
    return this;
  }

  @Override
  public SimpleTextModelImpl setIssue(String key) {
    // Every field setter calls z0() before writing; keep that order in new setters.
    z0();
    this.issue = key;
    return this;
  }

  @Override
  public SimpleTextModelImpl setClickListener(Function0<Unit> selectListener) {
    z0();
    this.selectListener = selectListener;
    return this;
  }

  @Override
  public void G0(IssueItemHolder object) {
    super.G0(object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SimpleTextModelImpl)) {
      return false;
    }
    // Superclass state is compared first; selectListener and issue may each be null, and two nulls
    // count as equal.
    if (!super.equals(o)) return false;
    SimpleTextModelImpl that = (SimpleTextModelImpl) o;
    if (selectListener != null ? !selectListener.equals(that.selectListener) : that.selectListener != null) {
      return false;
    }
    if (issue != null ? !issue.equals(that.issue) : that.issue != null) {
      return false;
    }
    return true;
  }

  @Override
  public void g0(com.airbnb.epoxy.EpoxyController diffHelper) {
    super.g0(diffHelper);
    h0(diffHelper);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals so equal models hash alike. With super.hashCode() 0 and a
    // null listener, the result is 31 * 0 + issue hash, that is, just the issue hash.
    int result = super.hashCode() * 28629151;
    result = result + (selectListener != null ? selectListener.hashCode() : 0);
    result = 31 * result + (issue != null ? issue.hashCode() : 0);
    return result;
  }

  @Override
  protected int m0() {
    return 2131558642;
  }

  @Override
  public String toString() {
    // Only issue is printed; selectListener is left out.
    return "SimpleTextModel_{"
        + "issue=" + issue
        + "}"
        + super.toString();
  }
}
