package androidx.databinding.library.baseAdapters;

/** The BR ids of the data-binding library module, as the data-binding compiler generates them. */
public class BR {
  public static final int _all = 0;
}
