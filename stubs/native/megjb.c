/* Stand-in for the game's native library, libmegjb.so: the Cocos2d-x game itself is not part of
 * this repo. It is empty, so that CmgameApplication's System.loadLibrary("megjb") succeeds. */
