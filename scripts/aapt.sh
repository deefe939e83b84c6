#!/usr/bin/env bash
# Runs Debian's aapt over the app's manifest and res/ (with the AARs' resources), making R into
# target/generated-sources/r and the resource apk that Robolectric reads. Nothing to do without a manifest.
# R: the app's package and the extra packages the sources take R from, all with every resource; and one R
# for each AAR, holding the names in its R.txt with the app's values (as the Android build does).
set -euo pipefail
base=$1 target=$2
[ -f "$base/AndroidManifest.xml" ] || exit 0
fw=/usr/share/android-framework-res/framework-res.apk
work=$target/aapt gen=$target/generated-sources/r
rm -rf "$work" "$gen"; mkdir -p "$work/aar" "$gen"
# aapt (v1) reads the AARs' resources once <id name=".."/> is written as an item, a framework attribute
# in a declare-styleable carries no format, an attribute repeated in one styleable is dropped, macros
# are written out where used, a fraction dimen is an item, an id may be named before it is declared,
# and android:lStar and the folders for API 30 on (newer than the framework resources here) are left out.
prep='/<attr name="android:lStar"/ || /<macro / { next }
/<declare-styleable/ { delete seen; ins = 1 } /<\/declare-styleable>/ { ins = 0 }
ins && /<attr name="[^"]*"[^>]*\/>/ { match($0, /name="[^"]*"/); n = substr($0, RSTART, RLENGTH); if (n in seen) next; seen[n] = 1 }
{ gsub(/<attr format="[^"]*" name="android:/, "<attr name=\"android:"); gsub(/<id /, "<item type=\"id\" "); print }'
overlays=()
for res in "$target"/aar/main/*/res; do
  [ -n "$(ls -A "$res" 2>/dev/null)" ] || continue
  out=$work/aar/$(basename "$(dirname "$res")")
  mkdir -p "$out"; cp -r "$res" "$out/"
  rm -rf "$out"/res/*-v3[0-9]*  # for API levels past the framework resources here (29)
  grep -ho '<macro name="[^"]*">[^<]*</macro>' "$out"/res/values*/*.xml 2>/dev/null \
    | sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#\1\t\2#' > "$out/macros.txt" || true
  if [ -s "$out/macros.txt" ]; then
    grep -rl '@macro/' "$out/res" | while read -r f; do
      awk -F'\t' 'FNR == NR { m[$1] = $2; next }
        { while (match($0, /@macro\/[A-Za-z0-9_]+/)) $0 = substr($0, 1, RSTART - 1) m[substr($0, RSTART + 7, RLENGTH - 7)] substr($0, RSTART + RLENGTH); print }' \
        "$out/macros.txt" "$f" > "$f.t" && mv "$f.t" "$f"
    done
  fi
  for f in "$out"/res/values*/*.xml; do [ -f "$f" ] && awk "$prep" "$f" > "$f.t" && mv "$f.t" "$f"; done
  sed -i -E 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#' "$out"/res/values*/*.xml
  find "$out/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +  # ids named before declared
  overlays+=(-S "$out/res")
done
assets=(); [ -d "$base/assets" ] && assets=(-A "$base/assets")  # the app's assets (fonts)
aapt package -f -m -M "$base/AndroidManifest.xml" -S "$base/res" "${assets[@]}" "${overlays[@]}" --auto-add-overlay -I "$fw" \
  --extra-packages androidx.media:com.facebook.drawee -J "$gen" --output-text-symbols "$work" \
  -F "$work/resources.ap_"
# R class for package $1 holding the names listed in file $2 (R.txt lines), with the app's values
rclass() {
  local dir=$gen/${1//.//}
  [ -f "$dir/R.java" ] && return 0
  mkdir -p "$dir"
  awk -v pkg="$1" 'FNR == NR { k = $2 " " $3; v[k] = $4; for (i = 5; i <= NF; i++) v[k] = v[k] " " $i; next }
    { k = $2 " " $3; val = v[k]
      if (val == "" && $2 == "styleable") { s = $3; sub(/_android_/, "_", s); val = v["styleable " s] }
      if (val == "") { miss++; next }  # names of other library versions or of the folders left out
      if ($2 != t) { if (t != "") print "  }"; t = $2; print "  public static final class " t " {" }
      print "    public static final " $1 " " $3 " = " val ";" }
    END { if (t != "") print "  }"; print "}"; if (miss) print "aapt: " pkg ": " miss " names of R.txt not in the resources" > "/dev/stderr" }' \
    "$work/R.txt" <(sort -k2,2 -s "$2") | { echo "package $1;"; echo "public final class R {"; cat; } > "$dir/R.java"
}
# com.yy.huanju.R has no string class: the sources hold com.yy.huanju.R$string (its numbers are kept in public.xml)
rclass com.yy.huanju <(grep -v '^int string ' "$work/R.txt")
for txt in "$target"/aar/main/*/R.txt; do
  [ -s "$txt" ] && rclass "$(grep -o 'package="[^"]*"' "$(dirname "$txt")/AndroidManifest.xml" | head -1 | cut -d'"' -f2)" "$txt"
done
# Robolectric reads the merged manifest and the resource apk (binary resources) from this file
conf=$target/test-classes/com/android/tools
mkdir -p "$conf"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=dora.voice.changer\n' \
  "$base/AndroidManifest.xml" "$work/resources.ap_" > "$conf/test_config.properties"
