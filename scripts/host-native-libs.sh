#!/usr/bin/env bash
# The tests' host is a desktop JVM: the app loads libzstd-jni by its Android name (System.loadLibrary("zstd-jni")),
# so the desktop build of that library, which the zstd-jni jar carries for each machine, is put under that name
# in OUT_DIR, the tests' java.library.path.
set -euo pipefail
jar=$1 out=$2
case "$(uname -m)" in x86_64|amd64) arch=amd64 ;; aarch64|arm64) arch=aarch64 ;; *) arch=$(uname -m) ;; esac
mkdir -p "$out"
lib=$(unzip -Z1 "$jar" "linux/$arch/*.so" | head -1)
unzip -p "$jar" "$lib" > "$out/libzstd-jni.so"
# The audio engine's stand-in (stubs/native/yymedia_engine.c), built for this machine under the names MediaEngine
# loads the engine by.
jdk=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
cc -shared -fPIC -O1 -I"$jdk/include" -I"$jdk/include/linux" "$(dirname "$0")/../stubs/native/yymedia_engine.c" \
  -o "$out/libyyutil.so"
for name in c++_shared yycommonlib-audio yycommonlib audiosdk newaudio; do cp "$out/libyyutil.so" "$out/lib$name.so"; done
# The local audio library's stand-in (stubs/native/localaudiosdk.c), under the name AudioRecordImpl loads it by.
cc -shared -fPIC -O1 -I"$jdk/include" -I"$jdk/include/linux" "$(dirname "$0")/../stubs/native/localaudiosdk.c" \
  -o "$out/liblocalaudiosdk.so"
