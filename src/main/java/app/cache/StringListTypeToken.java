/*
 * Gives Gson the full generic type List<? extends String>, so JSON can be read as a list of
 * strings.
 */
package app.cache;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {}
