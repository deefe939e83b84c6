/*
 * Holds state for an empty personal-tag view: live data for a pair of tag configs and a pair of
 * strings, plus two titles read from string resources when the model is built. init does nothing,
 * so both live data stay unset until other code posts to them.
 */
package app.main.core.contact.tag.empty;

import kotlin.Metadata;

import com.yy.huanju.contactinfo.tag.common.PersonalTagList;

import dora.voice.changer.R;

import kotlin.Pair;

import app.lifecycle.viewmodel.BaseViewModel;
import app.lifecycle.viewmodel.SafeLiveData;
import solrilin.AppUtils;

@Metadata
public final class PersonalTagEmptyViewModel extends BaseViewModel {
    public final SafeLiveData<Pair<PersonalTagList.TagConfig, PersonalTagList.TagConfig>> tagPairData = new SafeLiveData<>();
    public final SafeLiveData<Pair<String, String>> tagStrData = new SafeLiveData<>();
    public final String gameTagTitle = AppUtils.getString(R.string.bow);
    public final String eaTagTitle = AppUtils.getString(R.string.bou);

    @Override
    public void init() {
    }
}
