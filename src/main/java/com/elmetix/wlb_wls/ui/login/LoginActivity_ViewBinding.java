/*
 * Connects LoginActivity's annotated fields and click handler to the views under a source view,
 * and undoes that in unbind. Required views are looked up and cast with a field description for
 * the error message, while login_botton_bangzhu, login_botton_lianxi and login_zhucetips use plain
 * findViewById and are wired only when found. Each click listener is a DebouncingOnClickListener
 * forwarding to onViewClicked, and each wired view is kept in a field so unbind can remove its
 * listener. unbind clears target first, so a second call throws IllegalStateException.
 */
package com.elmetix.wlb_wls.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmetix.wlb_wls.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131298246;

  private View view2131299654;

  private View view2131299652;

  private View view2131298237;

  private View view2131298238;

  private View view2131298247;

  private View view2131296524;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the source, so lookups cover the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field name goes into that error.
    target.loginVersion = Utils.findRequiredViewAsType(source, R.id.login_version, "field 'loginVersion'", TextView.class);
    target.yzmloginPhone = Utils.findRequiredViewAsType(source, R.id.yzmlogin_phone, "field 'yzmloginPhone'", EditText.class);
    target.yzmloginYanzhengma = Utils.findRequiredViewAsType(source, R.id.yzmlogin_yanzhengma, "field 'yzmloginYanzhengma'", EditText.class);
    // Clickable required views are fetched and cast in two steps so the raw view can be kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.yzmlogin_yanzhengmatext, "field 'yzmloginYanzhengmatext'");
    target.yzmloginYanzhengmatext = Utils.castView(view, R.id.yzmlogin_yanzhengmatext, "field 'yzmloginYanzhengmatext'", TextView.class);
    view2131298246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_yungyingyzm, "field 'loginYungyingyzm'");
    target.loginYungyingyzm = Utils.castView(view, R.id.login_yungyingyzm, "field 'loginYungyingyzm'", TextView.class);
    view2131299654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yzmloginPhoneLinear = Utils.findRequiredViewAsType(source, R.id.yzmlogin_phone_linear, "field 'yzmloginPhoneLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.yzmlogin_sub, "field 'yzmloginSub'");
    target.yzmloginSub = Utils.castView(view, R.id.yzmlogin_sub, "field 'yzmloginSub'", Button.class);
    view2131299652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applogin_gozhuce, "field 'apploginGozhuce'");
    target.apploginGozhuce = Utils.castView(view, R.id.applogin_gozhuce, "field 'apploginGozhuce'", TextView.class);
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xieyi = Utils.findRequiredViewAsType(source, R.id.login_xieyi, "field 'xieyi'", CheckBox.class);
    // Optional link: a null lookup skips the listener and leaves the field null, which unbind
    // checks for.
    view = source.findViewById(R.id.login_botton_bangzhu);
    if (view != null) {
      view2131298237 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.login_botton_lianxi);
    if (view != null) {
      view2131298238 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.login_zhucetips);
    if (view != null) {
      view2131298247 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against unbinding twice, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's fields so it no longer holds these views.
    target.loginVersion = null;
    target.yzmloginPhone = null;
    target.yzmloginYanzhengma = null;
    target.yzmloginYanzhengmatext = null;
    target.loginYungyingyzm = null;
    target.yzmloginPhoneLinear = null;
    target.yzmloginSub = null;
    target.apploginGozhuce = null;
    target.xieyi = null;

    // These four views were required at bind time, so they are non-null here and need no check.
    view2131298246.setOnClickListener(null);
    view2131298246 = null;
    view2131299654.setOnClickListener(null);
    view2131299654 = null;
    view2131299652.setOnClickListener(null);
    view2131299652 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    if (view2131298237 != null) {
      view2131298237.setOnClickListener(null);
      view2131298237 = null;
    }
    if (view2131298238 != null) {
      view2131298238.setOnClickListener(null);
      view2131298238 = null;
    }
    if (view2131298247 != null) {
      view2131298247.setOnClickListener(null);
      view2131298247 = null;
    }
  }
}
