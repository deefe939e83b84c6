package com.draravik.person.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yy.huanju.commonView.WhiteStatusBarActivity;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.person.viewmodel.ChangeEvvaVikStatusReqKt;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import app.apm.util.AppUtils2;
import enter.effect.model.EnterEffectViewModel;
import hello.enter_effect.EnterEffectOuterClass$EvvaVik;

/**
 * The user's room enter effects (opened from the room's more-functions panel): each row shows the
 * effect's name, description, picture and days left, marks the one in use, and its button puts the
 * effect in use or takes it out of use in the current room. The list lives in EnterEffectViewModel,
 * which fetches and changes it (ChangeEvvaVikStatusReq.kt) and fetches it again after each change.
 */
public class UserEnterSettingActivity extends WhiteStatusBarActivity {

    private EnterEffectViewModel viewModel;
    private final EffectAdapter adapter = new EffectAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        viewModel = new ViewModelProvider(this).get(EnterEffectViewModel.class);
        viewModel.effectsLiveData.observe(this, new Observer<List<EnterEffectOuterClass$EvvaVik>>() {
            @Override
            public void onChanged(List<EnterEffectOuterClass$EvvaVik> effects) {
                adapter.setNewData(effects != null ? effects : new ArrayList<EnterEffectOuterClass$EvvaVik>());
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                EnterEffectOuterClass$EvvaVik effect = adapter.getItem(position);
                if (effect != null && view.getId() == R.id.btn) {
                    // Status 1 is in use: the button takes it out of use, otherwise puts it in use.
                    changeStatus(effect.getEffectId(), effect.getStatus() == 1 ? 0 : 1);
                }
            }
        });
        loadEffects();
    }

    /** Fetches the effects for the current room; a failed fetch shows an empty list. */
    private void loadEffects() {
        ChangeEvvaVikStatusReqKt.getEvvaVik(viewModel);
    }

    /** Sends the new status of one effect in the current room, then fetches the list again. */
    private void changeStatus(int effectId, int status) {
        ChangeEvvaVikStatusReqKt.changeEvvaVikStatusReq(viewModel, effectId, status);
    }

    /** One effect row, bound as EnterEffectAdapter binds it. */
    private static class EffectAdapter extends BaseQuickAdapter<EnterEffectOuterClass$EvvaVik, BaseViewHolder> {
        EffectAdapter() {
            super(R.layout.ri, new ArrayList<EnterEffectOuterClass$EvvaVik>());
        }

        @Override
        protected void convert(BaseViewHolder helper, EnterEffectOuterClass$EvvaVik effect) {
            boolean inUse = effect.getStatus() == 1;
            helper.setText(R.id.title, effect.getEffectName());
            helper.setText(R.id.message, effect.getDescription());
            helper.setVisible(R.id.inUse, inUse);
            ((TextView) helper.getView(R.id.btn)).setText(inUse ? AppUtils2.getString2(R.string.io) : AppUtils2.getString2(R.string.iw));
            helper.addOnClickListener(R.id.btn);
            HelloImageView picture = helper.getView(R.id.picture);
            picture.setImageUrl(effect.getStaticPic());
            // Seconds left, shown as whole days.
            helper.setText(R.id.time, AppUtils2.getFormattedString(R.string.sa, effect.getLeftTime() / 86400));
        }
    }
}
