package app.random

/**
 * kotlin.random.Random 的实现，随机数来自 [implStorage] 中保存的 java.util.Random 实例
 */
class DefaultRandom : DelegatingRandom() {

        val implStorage = ImplStorage()

        /**
         * Each draw reads the current instance from implStorage instead of caching it.
         */
        override fun getRandom() : java.util.Random = implStorage.get()
}
