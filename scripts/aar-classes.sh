#!/usr/bin/env bash
# Unpacks the classes.jar of each AAR that Maven copied to AAR_DIR/main and AAR_DIR/test
# into the main and test class folders, and each AAR's res/ and R.txt beside it for aapt.
set -euo pipefail
aar_dir=$1 classes=$2 test_classes=$3
unpack() { # folder of .aar files, class folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    out="${aar%.aar}"
    [ "$aar" -nt "$out/.done" ] || continue
    rm -rf "$out"; mkdir -p "$out"
    (cd "$out" && jar xf "$aar")
    [ -f "$out/classes.jar" ] && (cd "$2" && jar xf "$out/classes.jar")
    touch "$out/.done"
  done
}
unpack "$aar_dir/main" "$classes"
unpack "$aar_dir/test" "$test_classes"
