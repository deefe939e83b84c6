package com.draravik.person.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.yy.huanju.commonView.WhiteStatusBarActivity;
import com.yy.huanju.person.viewmodel.ChangeEvvaVikStatusReqKt;

import java.util.ArrayList;
import java.util.List;

import app.evvavik.EnterEffectAdapter;
import enter.effect.model.EnterEffectViewModel;
import hello.enter_effect.EnterEffectOuterClass$EvvaVik;

/**
 * The user's room enter effects (opened from the room's more-functions panel): each row
 * (EnterEffectAdapter) shows the effect's name, description, picture and days left, marks the one in
 * use, and its button puts the effect in use or takes it out of use in the current room. The list
 * lives in EnterEffectViewModel and is fetched again after each change.
 */
public class UserEnterSettingActivity extends WhiteStatusBarActivity {
    private EnterEffectViewModel viewModel;
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.register(EnterEffectOuterClass$EvvaVik.class, new EnterEffectAdapter());
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        viewModel = new ViewModelProvider(this).get(EnterEffectViewModel.class);
        viewModel.effectsLiveData.observe(this, new Observer<List<EnterEffectOuterClass$EvvaVik>>() {
            @Override
            public void onChanged(List<EnterEffectOuterClass$EvvaVik> effects) {
                adapter.setItems(effects != null ? effects : new ArrayList<EnterEffectOuterClass$EvvaVik>());
                adapter.notifyDataSetChanged();
            }
        });
        ChangeEvvaVikStatusReqKt.getEvvaVik(viewModel);
    }
}
