/*
 * Lets the user pick a goods item, then passes it on to the next collage setup screen. Clicking
 * the goods row or the goods name opens ChooseGoodsActivity. Its result fills id, name and price
 * and changes the button background. Submitting without an id only shows a toast; otherwise those
 * values go to AddCollageActivity. A result code of 2 from either child screen makes this screen
 * finish with 2 as well.
 */
package com.dorlavan.yoga.Activity.collage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.util.ToastUtil;

public class AddCollageActivity1 extends BaseActivity {


    @BindView(R.id.tv)
    TextView  tv;

    @BindView(R.id.tv_goods_name)TextView tvGoodsName;
    @BindView(R.id.btn_sumbit)
    Button btnSumbit;
    /**
     * These stay null until ChooseGoodsActivity returns result code 1, so an empty id means
     * nothing has been picked yet.
     */
    String id = null;
    String price = null;
    String name = null;
    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_add_collage, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        tvBaseTitle.setText("新增拼团活动");
        btnSumbit.setBackground(getResources().getDrawable(R.drawable.bg_c_shape));
    }


    @OnClick({R.id.btn_sumbit, R.id.tv_goods_name, R.id.ll_choose_goods})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sumbit:

                if (TextUtils.isEmpty(id)) {
                    ToastUtil.showToast("请选择商品");
                    return;

                }
                Bundle bundle = new Bundle();
                Intent intent = new Intent(this, AddCollageActivity.class);

                intent.putExtra("id", id);
                // String concatenation turns a null value into the text "null" rather than leaving
                // the extra out.
                intent.putExtra("price", price + "");
                intent.putExtra("name", name + "");
                startActivityForResult(intent, 1);

                break;
            case R.id.ll_choose_goods:
            case R.id.tv_goods_name:
                goChooseGoods();
                break;
        }
    }

    private void goChooseGoods() {
        Intent intent = new Intent(AddCollageActivity1.this, ChooseGoodsActivity.class);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both child screens are started with request code 1, so only resultCode tells them apart:
        // 1 carries the chosen goods, and 2 closes this screen and passes 2 upward.
        if (resultCode == 1) {
            name = data.getStringExtra("name");
            id = data.getStringExtra("id");
            price = data.getStringExtra("price");

            tvGoodsName.setText(name);
            btnSumbit.setBackground(getResources().getDrawable(R.drawable.login_btn_shape));
        } else if (resultCode == 2) {
            setResult(2);
            finish();
        }
    }
}
