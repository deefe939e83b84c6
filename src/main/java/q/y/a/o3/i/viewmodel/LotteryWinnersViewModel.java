/*
 * View model exposing two observable values, a message string and a list of lottery winner beans;
 * init adds no setup of its own.
 */
package q.y.a.o3.i.viewmodel;

import kotlin.Metadata;

import com.yy.huanju.dorviNia.resultdialog.model.LotteryWinnerBean;

import java.util.List;

import app.lifecycle.viewmodel.BaseViewModel;
import app.lifecycle.viewmodel.SafeLiveData;

@Metadata
public final class LotteryWinnersViewModel extends BaseViewModel {
    public SafeLiveData<String> messageData = new SafeLiveData<>();
    public SafeLiveData<List<LotteryWinnerBean>> winnersData = new SafeLiveData<>();

    @Override
    public void init() {
    }
}
