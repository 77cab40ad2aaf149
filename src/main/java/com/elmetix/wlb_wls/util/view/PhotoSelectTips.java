/*
 * Bottom-anchored dialog for a company document upload that offers two photo sources, taking a
 * picture or picking from the album. It also shows a grid of sample images chosen by the code
 * passed to the constructor. The whole view is built in the constructor: codes 3 to 8 set the
 * title, a tip and the samples, and the sample count then sets the grid's column count. The take
 * and album buttons forward to listeners registered through the two setters and then dismiss the
 * dialog, while cancel only dismisses. Tapping a sample opens CompanyImageDelActivity with every
 * sample, positioned on the tapped one.
 */
package com.elmetix.wlb_wls.util.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.PhotoSelectAdapter;
import com.elmetix.wlb_wls.moudle.MyLocalMedia;
import com.elmetix.wlb_wls.moudle.PhotoSelectMoudle;
import com.elmetix.wlb_wls.ui.company.CompanyImageDelActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotoSelectTips extends Dialog implements AdapterView.OnItemClickListener {
    private View view;
    private int maxHeight;
    private GridView gridview;
    private TextView title, tips;
    private TextView gotake;
    private TextView xiangce;
    private TextView cancel;
    private Activity activity;
    private List<PhotoSelectMoudle> images = new ArrayList<>();
    /**
     * Callbacks for the take-photo and album buttons. Either may stay null, in which case its
     * button only dismisses.
     */
    private View.OnClickListener ontakeClickListener, onimageClickListener;

    public PhotoSelectTips(Activity activity, int code) {
        super(activity, R.style.BottomDialogStyle);
        this.activity = activity;
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        maxHeight = (int) (this.activity.getWindowManager().getDefaultDisplay().getHeight() * 0.5);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with a null parent, so the root's own layout params are not applied; the window
        // attributes set above give full width and bottom gravity instead.
        view = inflater.inflate(R.layout.photoselectips_layout, null);
        gridview = (GridView) view.findViewById(R.id.photo_select_grid);
        title = (TextView) view.findViewById(R.id.photo_select_title);
        gotake = (TextView) view.findViewById(R.id.photo_select_gotake);
        xiangce = (TextView) view.findViewById(R.id.photo_select_image);
        cancel = (TextView) view.findViewById(R.id.photo_select_cancel);
        tips = (TextView) view.findViewById(R.id.photo_select_tips);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The listener runs before dismiss, so it receives the button view while the dialog is
        // still showing.
        gotake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ontakeClickListener != null) {
                    ontakeClickListener.onClick(view);
                }
                dismiss();
            }
        });
        xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onimageClickListener != null) {
                    onimageClickListener.onClick(view);
                }
                dismiss();
            }
        });
        // Code 3 adds three samples and codes 4 to 8 add one each. Any other code leaves the title
        // and tip as the layout defines them and the sample list empty.
        switch (code) {
            case 3:
                // 公司商标
                title.setText("上传公司商标");
                tips.setText("以下三种都可以(可点击放大查看)");
                tips.setVisibility(View.VISIBLE);
                PhotoSelectMoudle s1 = new PhotoSelectMoudle("公司图片", R.mipmap.gongsi);
                PhotoSelectMoudle s2 = new PhotoSelectMoudle("商标(LOGO)", R.mipmap.shangbiao);
                PhotoSelectMoudle s3 = new PhotoSelectMoudle("名片", R.mipmap.mingpian);
                images.add(s1);
                images.add(s2);
                images.add(s3);
                break;
            case 4:
                //公司营业执照
                title.setText("上传公司营业执照");
                tips.setText("请上传正确清晰完整的证件照(可点击放大查看)");
                tips.setVisibility(View.VISIBLE);
                PhotoSelectMoudle s5 = new PhotoSelectMoudle("正确示例", R.mipmap.yingye);
                images.add(s5);
                break;
            case 5:
                //组织代码证
                title.setText("上传组织代码机构证");
                tips.setText("请上传正确清晰完整的证件照(可点击放大查看)");
                tips.setVisibility(View.VISIBLE);
                PhotoSelectMoudle s6 = new PhotoSelectMoudle("正确示例", R.mipmap.zuzhi_sign);
                images.add(s6);
                break;
            case 6:
                //税务登记证
                title.setText("上传税务登记证");
                tips.setText("请上传正确清晰完整的证件照(可点击放大查看)");
                tips.setVisibility(View.VISIBLE);
                PhotoSelectMoudle s7 = new PhotoSelectMoudle("正确示例", R.mipmap.shuiwu);
                images.add(s7);
                break;
            case 7:
                //运输许可证
                title.setText("上传运输许可证");
                tips.setText("请上传正确清晰完整的证件照(可点击放大查看)");
                tips.setVisibility(View.VISIBLE);
                PhotoSelectMoudle s8 = new PhotoSelectMoudle("正确示例", R.mipmap.yunshu);
                images.add(s8);
                break;
            case 8:
                //三证合一
                title.setText("上传三证合一公司营业执照");
                tips.setText("请上传正确清晰完整的证件照(可点击放大查看)");
                tips.setVisibility(View.VISIBLE);
                PhotoSelectMoudle s9 = new PhotoSelectMoudle("正确示例", R.mipmap.yingye_sign);
                images.add(s9);
                break;
            default:
                break;
        }
        // Up to 4 samples get one column each, so a single sample spans the full width and code 3
        // gives three columns. Five or six samples use 3 columns, seven or eight use 4, and larger
        // counts keep the grid's existing setting.
        if (images.size() <= 4) {
            gridview.setNumColumns(images.size());
        } else if (images.size() == 5) {
            gridview.setNumColumns(3);
        } else if (images.size() == 6) {
            gridview.setNumColumns(3);
        } else if (images.size() == 7) {
            gridview.setNumColumns(4);
        } else if (images.size() == 8) {
            gridview.setNumColumns(4);
        }
        // The dialog itself handles taps on sample cells through onItemClick.
        gridview.setOnItemClickListener(this);
        gridview.setAdapter(new PhotoSelectAdapter(activity, images));
        setContentView(view);
    }

    public void setOnimageClickListener(View.OnClickListener onimageClickListener) {
        this.onimageClickListener = onimageClickListener;
    }

    public void setOntakeClickListener(View.OnClickListener ontakeClickListener) {
        this.ontakeClickListener = ontakeClickListener;
    }

    /**
     * Rebuilds the full sample list for the viewer on every tap. Each MyLocalMedia path holds the
     * drawable resource id as a decimal string rather than a file path, and islocation is passed
     * as true. The count extra carries the tapped position so the viewer opens on that image, and
     * showdel is passed as false.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<MyLocalMedia> images_url = new ArrayList<>();
        Intent intent = new Intent(activity, CompanyImageDelActivity.class);
        Bundle bundle = new Bundle();
        for (PhotoSelectMoudle original_url : images) {
            MyLocalMedia media = new MyLocalMedia();
            media.setPath(original_url.getImageresoure() + "");
            images_url.add(media);
        }
        // The ArrayList is cast to Serializable so the whole list fits into the Bundle as a single
        // extra under "images".
        bundle.putSerializable("images", (Serializable) images_url);
        intent.putExtras(bundle);
        intent.putExtra("count", position);
        intent.putExtra("showdel", false);
        intent.putExtra("islocation", true);
        activity.startActivity(intent);
    }
}
