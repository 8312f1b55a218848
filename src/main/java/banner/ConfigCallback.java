package banner;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.baselibs2.repository.BannerRepository;

/**
 * Reads the cached banners of a repository off the calling thread when the repository is made;
 * the result is not passed on.
 */
public final class ConfigCallback extends ThreadUtils.SimpleTask<Object> {
    public final BannerRepository repository;

    public ConfigCallback(BannerRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object doInBackground() {
        repository.loadFromLocal();
        return null;
    }

    @Override
    public void onSuccess(Object result) {
    }
}
