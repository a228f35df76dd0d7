/* Stand-in for the game's native engine library, which is not rebuilt here. HelloLua loads it by a
 * hidden name ("", found by the JVM as lib.so); the build compiles this empty file to target/lib.so. */
