// app.observer2.HomeResultObserver: case 8 waits for what it names (DefaultItemFormatter, the saving detail's bannerLayout)
package app.observer2

import banner.DefaultItemFormatter
import com.huawei.ethiopia.finance.databinding.FinanceActivitySavingProductDetailBinding
import com.huawei.ethiopia.finance.saving.activity.SavingProductDetailActivity

            8 -> {
                val thisActivity = target as SavingProductDetailActivity
                val resp = t as Resource<*>

                // Only a success whose data is a non-empty list touches the banner. Every other
                // case leaves the banner's visibility as it was, so nothing here ever hides it.
                if (resp.isSuccess()) {
                    // data is cast to a nullable list so that a null payload reaches isNullOrEmpty
                    // instead of failing the cast. The banner is made visible before setBannerData
                    // receives the list and a new DefaultItemFormatter.
                    val banners = resp.data as List<Nothing>?
                    if (!banners.isNullOrEmpty()) {
                        (thisActivity.binding as FinanceActivitySavingProductDetailBinding).bannerLayout.banner.setVisibility(View.VISIBLE)
                        (thisActivity.binding as FinanceActivitySavingProductDetailBinding).bannerLayout.banner.setBannerData(banners, DefaultItemFormatter(), 0)
                    }
                }
            }
