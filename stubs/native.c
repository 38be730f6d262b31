/*
 * Stand-in for the native libraries that clientapp loads (BDVoiceRecognitionClient_V1, fmodex and
 * game: speech recognition, the FMOD audio engine and the game's C++ core), which can't be had
 * here. The build compiles this empty file into each of them, so that System.loadLibrary succeeds.
 */
