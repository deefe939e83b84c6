package contact;

import com.yy.huanju.noble.impl.UserNobleEntity;

import kotlin.coroutines.Continuation;

/**
 * Declares a suspend-style lookup of one user's UserNobleEntity by uid.
 */
public interface UserNobleInfoProvider {
    Object getUserNobleInfo(int uid, Continuation<? super UserNobleEntity> continuation);
}
