/*
 * Holds the quiz rows as observable LiveData of QuizItem, plus a mutable int index.
 */
package app.quiz.item;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.livedata.BaseViewModel;

import kotlin.Metadata;

@Metadata
public final class QuizViewModel extends BaseViewModel {

    public final MutableLiveData<List<QuizItem>> items = new MutableLiveData<>();
    public int index;
}
