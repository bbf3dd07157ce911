#!/bin/bash
# Quick compile check for work in progress (not part of the Maven build): compiles the given Kotlin
# files/folders, together with every Java file of src/main/java, stubs/ and the generated R and proto
# sources, against the libraries and the classes of the last Maven build (app/target/classes).
# usage: build/check.sh PATH... [-- extra kotlinc args]   prints the compiler's errors only
set -uo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
m2=$HOME/.m2/repository
cp_file=$root/app/target/check-classpath.txt
if [ ! -s "$cp_file" ]; then
  (cd "$root" && mvn -q -o -f app/pom.xml dependency:build-classpath -Dmdep.outputFile="$cp_file" -Dmdep.includeScope=test >/dev/null 2>&1) \
   || { echo "build the deps first: mvn -B install -pl build/android-deps,build/android-test-deps"; exit 2; }
fi
cp="$(cat "$cp_file"):$root/build/android-deps/target/classes"
[ -d "$root/app/target/classes" ] && cp="$root/app/target/classes:$cp"
kc=$m2/org/jetbrains/kotlin
kcp=$kc/kotlin-compiler/2.1.0/kotlin-compiler-2.1.0.jar:$kc/kotlin-stdlib/2.1.0/kotlin-stdlib-2.1.0.jar:$kc/kotlin-script-runtime/2.1.0/kotlin-script-runtime-2.1.0.jar:$kc/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$m2/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$m2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.6.4/kotlinx-coroutines-core-jvm-1.6.4.jar:$m2/org/jetbrains/annotations/13.0/annotations-13.0.jar
srcs=(); extra=()
while [ $# -gt 0 ]; do [ "$1" = "--" ] && { shift; extra=("$@"); break; }; srcs+=("$1"); shift; done
list=$(mktemp); out=$(mktemp -d)
{ for s in "${srcs[@]}"; do find "$s" -name '*.kt'; done
  find "$root/src/main/java" -name '*.java'
  [ -d "$root/stubs" ] && find "$root/stubs" -name '*.kt' -o -name '*.java'
  for g in r proto; do [ -d "$root/app/target/generated-sources/$g" ] && find "$root/app/target/generated-sources/$g" -name '*.java'; done
} | sort -u > "$list"
echo "check: $(grep -c '\.kt$' "$list") Kotlin files" >&2
java -Xmx3g -Xss8m -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -Xplugin=$kc/kotlin-compose-compiler-plugin/2.1.0/kotlin-compose-compiler-plugin-2.1.0.jar \
  -Xplugin=$kc/kotlin-serialization-compiler-plugin/2.1.0/kotlin-serialization-compiler-plugin-2.1.0.jar \
  -jvm-target 17 -nowarn -opt-in=androidx.compose.material3.ExperimentalMaterial3Api -opt-in=androidx.compose.foundation.ExperimentalFoundationApi -no-stdlib -no-reflect -cp "$cp" -d "$out" "${extra[@]}" @"$list" 2>&1 | grep -E '^(error|exception)|: error:' 
rm -rf "$list" "$out"
