/*
 * Glide factory that returns a new Base64ModelLoader on each build; the MultiModelLoaderFactory is
 * not used and teardown releases nothing.
 */
package app.glide;

import com.huawei.image.glide.Base64Mode;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Base64Mode的加载模式工厂
 *
 */
public final class Base64LoaderFactory implements ModelLoaderFactory<Base64Mode, ByteBuffer> {

    @Override
    public final void teardown() {

    }

    @Override
    public final ModelLoader<Base64Mode, ByteBuffer> build(MultiModelLoaderFactory moduleLoader) {

        return new Base64ModelLoader();
    }
}
