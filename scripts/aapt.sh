#!/usr/bin/env bash
# Runs Debian's aapt over the app's manifest and res/ (with the AARs' resources), making R into
# target/generated-sources/r and the resource apk that Robolectric reads. Nothing to do without a manifest.
set -euo pipefail
base=$1 target=$2
[ -f "$base/AndroidManifest.xml" ] || exit 0
echo "aapt: not yet written" >&2
