#!/usr/bin/env bash
# Compiles everything, src/main/java, src/pending/java and stubs/ together (not the other versions A.2 of a class A), and prints every error,
# Kotlin and Java, then a count by package and a total. Kotlin and javac run side by side; javac
# does not see the Kotlin classes (they are built only when all Kotlin compiles), so a Java error
# that names a Kotlin class counts until Kotlin compiles. javac goes on through attribution and flow
# analysis past missing imports (-XDshould-stop.ifError=FLOW), so member errors count too.
# Usage: scripts/all-errors.sh [FILTER]   (FILTER: only errors whose path holds it, e.g. app/room)
set -uo pipefail
cd "$(dirname "$0")/.."
out=target/all-errors; mkdir -p "$out"
mvn -B -q generate-sources >/dev/null || { echo "mvn generate-sources failed"; exit 1; }
mvn -B -q dependency:build-classpath -Dmdep.outputFile="$out/cp.txt" >/dev/null
mvn -B -q -f scripts/kotlinc.pom.xml dependency:build-classpath -Dmdep.outputFile="$PWD/$out/kotlinc-cp.txt" >/dev/null
cp="target/classes:$(cat "$out/cp.txt")"
roots=(src/main/java src/pending/java stubs target/generated-sources/r)
existing=(); for r in "${roots[@]}"; do [ -d "$r" ] && existing+=("$r"); done
find "${existing[@]}" -name '*.java' -not -name '*.2.java' > "$out/java.txt"
find "${existing[@]}" -name '*.kt' -not -name '*.2.kt' -not -path '*/kotlinx/coroutines/flow/internal/ChannelFlowOperator.kt' > "$out/kt.txt"
cat "$out/kt.txt" "$out/java.txt" > "$out/kt-args.txt"
rm -rf "$out/kt-classes" "$out/java-classes"
(
  if [ -s "$out/kt.txt" ]; then
    java -Xmx6g -cp "$(cat "$out/kotlinc-cp.txt")" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
      -no-stdlib -no-reflect -nowarn -jvm-target 17 -Xjvm-default=all-compatibility -Xnullability-annotations=@android.annotation:warn \
      -Xplugin="$HOME/.m2/repository/org/jetbrains/kotlin/kotlin-parcelize-compiler/2.2.21/kotlin-parcelize-compiler-2.2.21.jar" -cp "$cp" \
      -d "$out/kt-classes" @"$out/kt-args.txt" > "$out/kotlin.log" 2>&1
  else : > "$out/kotlin.log"; fi
) &
javac -J-Xmx6g -nowarn -Xmaxerrs 1000000 -XDshould-stop.ifError=FLOW -proc:none --release 17 -encoding UTF-8 -implicit:none \
  -cp "$cp" -d "$out/java-classes" @"$out/java.txt" > "$out/javac.log" 2>&1
wait
# one line per error: path:line: message
grep -E '^[^ ]+\.kt:[0-9]+:[0-9]+: error: ' "$out/kotlin.log" | sed -E "s#^$PWD/##" > "$out/errors.txt"
grep -E '^[^ ]+\.java:[0-9]+: error: ' "$out/javac.log" >> "$out/errors.txt"
grep -E 'error: ' "$out/kotlin.log" | grep -vE '^[^ ]+\.kt:[0-9]+' | head -5
if [ $# -gt 0 ]; then grep -F -- "$1" "$out/errors.txt" > "$out/shown.txt"; else cp "$out/errors.txt" "$out/shown.txt"; fi
cat "$out/shown.txt"
echo "== errors by package"
sed -E 's#^(src/(main|pending)/java|stubs|target/generated-sources/r)/##; s#/[^/]+\.(java|kt):.*##; s#/#.#g' "$out/shown.txt" \
  | sort | uniq -c | sort -rn
echo "== total: $(wc -l < "$out/shown.txt") errors ($(grep -c '\.kt:' "$out/shown.txt") Kotlin, $(grep -c '\.java:' "$out/shown.txt") Java); full logs in $out/"
