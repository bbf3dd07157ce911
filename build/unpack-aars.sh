#!/bin/bash
# Unpack every AAR copied by maven-dependency-plugin (target/aar-files/NAME.aar) into target/aars/NAME/
set -euo pipefail
T=$1
rm -rf "$T/aars"; mkdir -p "$T/aars"
shopt -s nullglob
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); mkdir -p "$T/aars/$n"
  (cd "$T/aars/$n" && jar xf "$f")
done
echo "unpacked $(ls "$T/aars" | wc -l) AARs"
