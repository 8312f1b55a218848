// Test stand-in for the device's PDF engine (the platform's native pdfium behind PdfRenderer, which
// Robolectric does not run): a document's pages are the page objects of its file; a page renders
// nothing.
package com.huawei.ethiopia.login;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(PdfRenderer.class)
public class DevicePdfRenderer {
    /**
     * Counts page objects, not the page tree: "/Type /Page" and "/Type/Page>>" match, while "/Type
     * /Pages" is skipped by the lookahead on "s".
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![s\\w])");

    /**
     * Robolectric injects the renderer being shadowed; openPage passes it to each page.
     */
    @RealObject
    private PdfRenderer realRenderer;
    /**
     * Set once by the constructor and never reset.
     */
    private int pageCount;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // Reads every remaining byte of the descriptor's file into memory.
        byte[] bytes = new FileInputStream(input.getFileDescriptor()).readAllBytes();
        // ISO-8859-1 maps each byte to exactly one char, so binary streams decode without loss or
        // errors.
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        // Like the real renderer, input that is not a PDF fails the constructor with IOException.
        if (!text.startsWith("%PDF-")) {
            throw new IOException("not a PDF");
        }
        // For example, a file with one "/Type /Pages" and two "/Type/Page" entries gives a count
        // of 2.
        Matcher pages = PAGE.matcher(text);
        while (pages.find()) {
            pageCount++;
        }
    }

    @Implementation
    protected int getPageCount() {
        return pageCount;
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Valid indexes run from 0 to pageCount - 1, so a PDF with no page objects refuses every
        // index.
        if (index < 0 || index >= pageCount) {
            throw new IllegalArgumentException("Invalid page index");
        }
        // Builds a real Page through its hidden constructor; the Page shadow's empty constructor
        // keeps it from reaching native code.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
    }

    /**
     * Nothing was opened natively, so there is nothing to release.
     */
    @Implementation
    protected void close() {
    }

    /** A page of the stand-in: it has its index and draws nothing. */
    @Implements(PdfRenderer.Page.class)
    public static class Page {
        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        /**
         * Leaves the destination bitmap as it was.
         */
        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        }

        @Implementation
        protected void close() {
        }
    }
}
