/*
 * Holds a language's display name and code; toString prints isChecked=false as fixed text, with no
 * such field here.
 */
package app.locale;

public final class LanguageBean {
    public String language;
    public String languageCode;

    @Override
    public final String toString() {
        return new StringBuilder("LanguageBean{language='").append(this.language)
                .append("', languageCode='").append(this.languageCode).append("', isChecked=false}").toString();
    }
}
