package app.extension

import app.bridge.MiniAppEngine

/**
 * The engine's extension point; each engine makes one for itself.
 */
class EngineExtension(val engine: MiniAppEngine)
