package cardfields;

import com.google.gson.reflect.TypeToken;
import com.huawei.baselibs2.bean.NotificationMessageBean;

import java.util.List;

/**
 * The type of a transaction card's fields (a notification message's cardShowFields JSON), for
 * Gson.
 */
public class CardFieldsTypeToken extends TypeToken<List<NotificationMessageBean.CardField>> {
}
