#!/bin/bash
# Build the resource APK with Debian's aapt and generate R classes for every library package.
# args: framework-res.apk target-dir aar-dir...
set -euo pipefail
FW=$1; OUT=$2; shift 2
cd "$(dirname "$0")/.."   # the project root: manifest, res and assets are under src/main
MANIFEST=${MANIFEST:-src/main/AndroidManifest.xml}
APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
RES_ARGS=(-S src/main/res)
rm -rf "$OUT/lib-res"
PKGS=()
# aapt(1) can't read the resources of these (aapt2-only <macro>, attrs defined twice); the app uses none
# of them: only Material's ContextUtils, which needs no resource
SKIP_RES='^(com\.google\.android\.material\.material|androidx\.constraintlayout\..*)$'
for d in "$@"; do
  for a in "$d"/*/; do
    [ -f "$a/AndroidManifest.xml" ] || continue
    [[ $(basename "$a") =~ $SKIP_RES ]] && continue
    p=$(grep -o 'package="[^"]*"' "$a/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    if [ -d "$a/res" ] && [ -n "$(ls -A "$a/res")" ]; then
      n=$(basename "$a"); mkdir -p "$OUT/lib-res/$n"; cp -r "$a/res" "$OUT/lib-res/$n/"
      RES_ARGS+=(-S "$OUT/lib-res/$n/res"); PKGS+=("$p")
    elif [ -s "$a/R.txt" ]; then
      PKGS+=("$p")   # no resources of its own, but its code reads its R (e.g. osmdroid-wms)
    fi
  done
done
# Debian's framework-res.apk is API 29: drop library resource dirs qualified for newer APIs (-v30+)
FW_API=$(aapt dump badging "$FW" 2>/dev/null | sed -n "s/^sdkVersion:'\([0-9]*\)'/\1/p")
for dir in "$OUT"/lib-res/*/res/*-v*; do
  v=$(basename "$dir" | grep -oE -- '-v[0-9]+$' | tr -dc 0-9 || true)
  if [ -n "$v" ] && [ "$v" -gt "${FW_API:-29}" ]; then rm -rf "$dir"; fi
done
# AARs are built by aapt2; aapt(1) rejects some aapt2-only syntax: rewrite it
find "$OUT/lib-res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g'
# ... and drops references to framework attrs newer than that API (android:lStar, ...)
aapt dump resources "$FW" 2>/dev/null | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\).*/\1/p' | sort -u > "$OUT/fw-attrs.txt"
grep -rhoE '(<attr|<item) name="android:[A-Za-z0-9_]+"' "$OUT/lib-res" | sed -E 's/.*android:([A-Za-z0-9_]+)"/\1/' | sort -u > "$OUT/used-attrs.txt"
for at in $(comm -23 "$OUT/used-attrs.txt" "$OUT/fw-attrs.txt"); do
  echo "aapt: dropping android:$at (not in framework-res API ${FW_API})"
  grep -rlE "name=\"android:$at\"" "$OUT/lib-res" | xargs -r sed -i -E \
    -e "s#<attr name=\"android:$at\"[^>]*/>##g" \
    -e "s#<item name=\"android:$at\"[^<]*</item>##g"
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
rm -rf "$OUT/generated-sources/r" && mkdir -p "$OUT/generated-sources/r" src/main/assets
# --ignore-assets: aapt's default pattern less '<dir>_*', so that asset folders named _X (the FAQ's) are kept
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --ignore-assets '!.svn:!.git:!.ds_store:!*.scc:.*:!CVS:!thumbs.db:!picasa.ini:!*~' \
  -M "$MANIFEST" "${RES_ARGS[@]}" -A src/main/assets \
  -I "$FW" -F "$OUT/resources.ap_" -J "$OUT/generated-sources/r" \
  --extra-packages "$EXTRA" --output-text-symbols "$OUT"
# the R classes of the app and of its own modules are given (fixed ids pinned by res/values/public.xml): drop aapt's copies
for p in "$APP_PKG" com.selleza.indorroad.core.ui com.selleza.indorroad.core.datastore com.selleza.indoractivation com.huawei.hms.baselegacyapi com.selleza.indorcurator.core.database; do
  rm -f "$OUT/generated-sources/r/${p//.//}/R.java"
done
echo "aapt: $(( ${#PKGS[@]} )) library packages, apk $(stat -c %s "$OUT/resources.ap_") bytes"
