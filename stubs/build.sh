#!/bin/sh
# Builds the native stand-ins of stubs/ into TARGET/native: libisodejavalib.so (and its copy
# isodejavalib.dll, which the Windows runs load through briritix.bindir), libscf.so, and the JNA
# dispatch library that JNA looks for when the JVM is told it runs on Solaris.
# Usage: stubs/build.sh TARGET JAVA_HOME
set -e
out="$1/native"
jh="$2"
mkdir -p "$out"
gcc -shared -fPIC -O2 -Wall -I"$jh/include" -I"$jh/include/linux" -I"$out/include" \
    -o "$out/libisodejavalib.so" stubs/isodejavalib/*.c -lcrypt -lcrypto -lpthread
cp "$out/libisodejavalib.so" "$out/isodejavalib.dll"
if ls stubs/libscf/*.c >/dev/null 2>&1; then
    gcc -shared -fPIC -O2 -Wall -o "$out/libscf.so" stubs/libscf/*.c -lpthread
fi
case "$(uname -m)" in
    aarch64|arm64) arch=linux-aarch64 ;;
    *) arch=linux-x86-64 ;;
esac
cp "$1/jna/com/sun/jna/$arch/libjnidispatch.so" "$out/"
