/*
 * Contract for showing WeldeNix decoration data on a view.
 */
package q.y.a.t3.template.source.listener;

import kotlin.Metadata;

import com.yy.huanju.jaldevik.template.chat.decoration.weldenix.WeldeNixViewModel;

@Metadata
public interface WeldeNixView {
    void showWeldeNix(WeldeNixViewModel.WeldeNixData weldeNixData);
}
