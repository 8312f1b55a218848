package app.json;

import com.google.gson.reflect.TypeToken;

/**用于辅助确定泛型参数类型信息的帮助类*/
public final class StringTypeToken extends TypeToken<String>{
}
