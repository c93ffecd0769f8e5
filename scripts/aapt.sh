#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path (main ones into classes/, test-only ones into
# test-classes/), then has Debian's aapt make R for the app and every library package, and the
# resource file that Robolectric reads, from src/main/res and each AAR's res.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"
for aar in "$target"/aar/*.aar "$target"/aar-test/*.aar; do
  [ -d "${aar%.aar}" ] || unzip -qo "$aar" -d "${aar%.aar}"
done
res=()
pkgs=()
for dir in "$target"/aar/*/; do
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  case "$dir" in
    */androidx.*) continue ;;  # androidx: only the classes the about page calls
  esac
  [ -d "${dir}res" ] && res+=(-S "${dir}res")
  pkgs+=("$(grep -o 'package="[^"]*"' "${dir}AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
for dir in "$target"/aar-test/*/; do
  [ -d "$target/aar/$(basename "$dir")" ] && continue
  [ -f "${dir}classes.jar" ] && unzip -qo "${dir}classes.jar" -d "$target/test-classes"
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res[@]}" "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_"
